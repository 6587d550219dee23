/*
 * Student account that answers QCM sessions at the console. It keeps one ReponsesEleve per attempt
 * and prints the result of each attempt for a given session.
 */
package utilisateur;

import QCM.Question;
import QCM.ReponsesEleve;
import QCM.SessionQCM;
import QCM.StockageRep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

public class Eleve extends Utilisateur implements Serializable{
	private ArrayList<ReponsesEleve> reponses = new ArrayList<>();
	ReponsesEleve toSend;
	
	
	public Eleve(String nom, String prenom, String id, String pass, TypeUser type) {
		super(nom, prenom, id, pass, type);
		
	}
	
	public void repondreSession(SessionQCM s) {
		ArrayList<Question> questions = s.getQCM().getQuest();
		Scanner sc = new Scanner(System.in);
		
		// Each attempt gets a fresh ReponsesEleve, so its counter is raised once from its starting
		// value.
		toSend = new ReponsesEleve();
		toSend.setSessionanswered(s);
		toSend.setNbessais(toSend.getNbessais() + 1);
		for (int i=0;i<questions.size();i++) {
			questions.get(i).afficherQuestion();
			System.out.println("Quelle réponse est la bonne?");
			// Each answer pairs the question index i with the integer entered.
			toSend.addReponse(new StockageRep(i,sc.nextInt()));
		}
		
		reponses.add(toSend);
	}

	/**
	 * Affiche le résultat de chaque essai de la session, précédé de qui.
	 * @return le nombre d'essais affichés.
	 */
	public int afficherResultats(SessionQCM s, String qui) {
		int n = 0;
		for (ReponsesEleve r : reponses)
			if (r.getSessionanswered().getNom().equals(s.getNom())) {
				System.out.println(qui + r.getResultat());
				n++;
			}
		return n;
	}

}
