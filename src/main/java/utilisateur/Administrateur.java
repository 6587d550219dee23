/*
 * Console actions an administrator uses to add users, promotions and modules to a UserDatabase.
 * Each method opens its own Scanner on standard input, prompts in turn, checks the answers against
 * the database and then stores the result. A taken identifier or an unknown type number makes
 * CreerUser call itself and start the prompts over.
 */
package utilisateur;

import Databases.UserDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

public class Administrateur extends Utilisateur implements Serializable{

	public Administrateur(String nom, String prenom, String id, String pass, TypeUser type) {
		super(nom, prenom, id, pass, type);
	}
	
	public void CreerUser(UserDatabase db) {
		Scanner sc = new Scanner(System.in);
		
		System.out.println("Saisir nom :");
		String nom = sc.nextLine();
		System.out.println("Saisir prenom :");
		String prenom = sc.nextLine();
		System.out.println("Saisir un identifiant :");
		String id = sc.nextLine();
		// Any type other than inexistant means the identifier is taken; the return stops this call
		// once the recursive retry has finished.
		if (db.getType(id) != TypeUser.inexistant) {
			System.out.println("Identifiant déjà utilisé.");
			CreerUser(db);
			return;
		}
		System.out.println("Saisir un mot de passe :");
		String pass = sc.nextLine();
		System.out.println("Saisir le type d'utilisateur : "
				+ "\n taper (1) pour administrateur \t\t\t\t\t\t\t\t\t\t\t\n taper (2) pour professeur \t\t\t\t\t\t\t\t\t\t\t"
				+ "\n taper (3) pour eleve");
		
		// An answer that is not an integer becomes 0, which lands in the retry branch.
		int chiffre = sc.hasNextInt() ? sc.nextInt() : 0;
		
		if (chiffre == 1) {		
			// The chosen type is given both to the new user and to addUser.
			db.addUser(new Administrateur(nom, prenom, id, pass, TypeUser.admin), TypeUser.admin);
			System.out.println("vous avez créé l'administrateur: "+id);
		} else if (chiffre == 2) {
			db.addUser(new Professeur(nom, prenom, id, pass, TypeUser.prof), TypeUser.prof);
			System.out.println("vous avez créé le professeur: "+id);
		} else if (chiffre == 3) {
			db.addUser(new Eleve(nom, prenom, id, pass, TypeUser.eleve), TypeUser.eleve);
			System.out.println("vous avez créé l'élève "+id);
		} else {
			if (chiffre != 1 && chiffre != 2 && chiffre != 3) {
				System.out.println("taper un chiffre correcte");
				CreerUser(db);
			}
		}	
	}
	
	public void CreerPromotion(UserDatabase db) {
		Scanner sc = new Scanner(System.in);
		
		System.out.println("Saisir le nombre d'élèves de la promotion :");
		// The loop asks listEleve once per student, for example three times when 3 is entered.
		int nb = sc.nextInt();
		Promotion p = new Promotion(new ArrayList<Eleve>());
		for (int i=0;i<nb;i++) {
			Eleve e = db.listEleve();
			// If listEleve gives null, the method leaves early and the promotion is never added to
			// the database.
			if (e == null)
				return;
			p.addToPromo(e);
		}
		db.addPromotion(p);
		System.out.println("vous avez créé une promotion de "+nb+" élèves");
	}
	
	public void CreerModule(UserDatabase db) {
		Scanner sc = new Scanner(System.in);
		
		System.out.println("Saisir le nom du module :");
		String nom = sc.nextLine();
		System.out.println("Saisir l'identifiant du professeur :");
		String id = sc.nextLine();
		// The lookup uses TypeUser.prof, so an identifier that belongs to another role gives null
		// here.
		Professeur p = (Professeur) db.getUser(id, TypeUser.prof);
		if (p == null) {
			System.out.println("Pas de professeur avec cet identifiant.");
			return;
		}
		// A module is stored only as a name in the teacher's module list.
		p.module.add(nom);
		System.out.println("vous avez créé le module: "+nom);
	}
	
	
}
