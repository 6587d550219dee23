/*
 * Teacher account whose module list holds the names added by Administrateur.CreerModule.
 */
package utilisateur;

import java.io.Serializable;
import java.util.ArrayList;

public class Professeur extends Utilisateur implements Serializable{

	ArrayList<String> module = new ArrayList<String>();
	
	public Professeur(String nom, String prenom, String id, String pass, TypeUser type) {
		super(nom, prenom, id, pass, type);
	}

	
	
}
