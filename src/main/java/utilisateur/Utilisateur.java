/*
 * Holds the last name, first name, id, password and user type for its subclasses; they are set
 * once in the constructor and read through four getters, and Serializable lets instances go
 * through Java object serialization.
 */
package utilisateur;

import java.io.Serializable;

/**
 * classe de base des trois sortes d'utilisateurs
 *
 */
public abstract class Utilisateur implements Serializable {
	private String nom;
	private String prenom;
	private String id;
	private String pass;
	private TypeUser type;

	/**
	 * Stores each argument as given, with no check for null or empty values, and no setter changes
	 * them afterwards.
	 */
	public Utilisateur(String nom, String prenom, String id, String pass, TypeUser type) {
		this.nom = nom;
		this.prenom = prenom;
		this.id = id;
		this.pass = pass;
		this.type = type;
	}

	public String getNom() {
		return nom;
	}

	public String getPrenom() {
		return prenom;
	}

	public String getId() {
		return id;
	}

	public String getPass() {
		return pass;
	}
}
