/*
 * Runs the console session: a login loop sends each authenticated user to the submenu for their
 * role, where numbered choices call into the user and QCM stores and the domain objects. Each
 * submenu loops until its logout choice, which saves one store to a fixed file name. The
 * constructor never returns, since the login loop has no exit.
 */
package Interface;

import Databases.QCMDatabase;
import Databases.UserDatabase;

import QCM.QCM;
import QCM.SessionQCM;

import java.util.Scanner;

import utilisateur.Administrateur;
import utilisateur.Eleve;
import utilisateur.Professeur;
import utilisateur.TypeUser;

public class Menu {
	
	private String answer;
	/**
	 * One Scanner on System.in is shared by the login prompt and all submenus.
	 */
	private Scanner sc;
	
	public Menu (QCMDatabase qcd, UserDatabase usd) {
		sc = new Scanner(System.in);
		
		System.out.println("~~~Welcome to GL2-TopProjet-V0.8~~~");
		while (true) {
			System.out.println("Entrer id");
			String login = sc.nextLine();
			System.out.println("Entrer password");
			String password = sc.nextLine();
			TypeUser type = usd.getType(login);
			if (type == TypeUser.inexistant)
				System.out.println("Id Inexistant.");
			else if (usd.getUser(login,type).getPass().equals(password)) { 
				if (type == TypeUser.admin)
					MenuAdmin((Administrateur) usd.getUser(login, type), usd);
				if (type == TypeUser.eleve)
					MenuEleve((Eleve) usd.getUser(login, type), qcd, usd);
				if (type == TypeUser.prof)
					MenuProf((Professeur) usd.getUser(login, type), qcd, usd);
				// Submenus read choices with nextInt, which leaves the line end unread. This call
				// discards it so the next id prompt reads fresh input.
				sc.nextLine();
			}
		}
	}
	
	void MenuAdmin(Administrateur a, UserDatabase usd){
		System.out.println("Bienvenue, "+a.getNom()+" "+a.getPrenom()+"!");
		boolean logout = false;
		do {
			System.out.println("Que voulez-vous faire?");
			System.out.println("1) Créer Utilisateur");
			System.out.println("2) Créer Promotion");
			System.out.println("3) Créer Module");
			System.out.println("4) Logout");
			switch(sc.nextInt()) {
			case 1 : 
				a.CreerUser(usd);
				break;
			case 2 : 
				a.CreerPromotion(usd);
				break;
			case 3 :
				a.CreerModule(usd);
				break;
			case 4 :
				logout = true;
				// Every admin action is given only the user store, so only User.srl is written.
				usd.save("User.srl");
				System.out.println("Déloggé.");
				break;
			default : System.out.println("Choix incorrect.");	
			}
		} while (!logout);
	}
	
	void MenuProf(Professeur p, QCMDatabase qcd, UserDatabase usd){
		System.out.println("Bienvenue, "+p.getNom()+" "+p.getPrenom()+"!");
		boolean logout = false;
		do {
			System.out.println("Que voulez-vous faire?");
			System.out.println("1) Créer QCM");
			System.out.println("2) Modifier QCM");
			System.out.println("3) Créer Session");
			System.out.println("4) Consulter résultats session");
			System.out.println("5) Logout");
			switch(sc.nextInt()) {
			case 1 : 
				new QCM(qcd);
				break;
			case 2 : 
				QCM qcm = qcd.listQCM();
				if (qcm == null)
					break;
				qcm.modifierQCM();
				break;
			case 3 :
				new SessionQCM(qcd);
				break;
			case 4 :
				SessionQCM vue = qcd.listSession();
				if (vue == null)
					break;
				// Sums what afficherResultats returns for each student. With three students
				// returning 0, 2 and 1 the total is 3, and only a total of 0 prints the no-results
				// message.
				int n = 0;
				for (Eleve e : usd.getEleveList())
					n += e.afficherResultats(vue, e.getNom()+" "+e.getPrenom()+" : ");
				if (n == 0)
					System.out.println("Pas de résultats!");
				break;
			case 5 :
				logout = true;
				// Teacher choices that create or modify data are given the QCM store, and only
				// QCM.srl is saved here.
				qcd.save("QCM.srl");
				System.out.println("Déloggé.");
				break;
			default : System.out.println("Choix incorrect.");	
			}
		} while (!logout);
	}
	
	void MenuEleve(Eleve e, QCMDatabase qcd, UserDatabase usd){
		System.out.println("Bienvenue, "+e.getNom()+" "+e.getPrenom()+"!");
		boolean logout = false;
		do {
			System.out.println("Que voulez-vous faire?");
			System.out.println("1) Répondre à un QCM");
			System.out.println("2) Consulter résultats Session");
			System.out.println("3) Logout");
			switch(sc.nextInt()) {
			case 1 : 
				SessionQCM chosen = qcd.listSession();
				if (chosen == null)
					break;
				// Closed sessions are still listed but cannot be answered.
				if (chosen.isOuvert())
					e.repondreSession(chosen);
				else System.out.println("Cette session n'est plus ouverte!");
				break;
			case 2 : 
				SessionQCM vue = qcd.listSession();
				if (vue != null && e.afficherResultats(vue, "") == 0)
					System.out.println("Pas de résultats!");
				break;
			case 3 :
				logout = true;
				// Student logout saves the user store, not the QCM store.
				usd.save("User.srl");
				System.out.println("Déloggé.");
				break;
			default : System.out.println("Choix incorrect.");	
			}
		} while (!logout);
	}
}
