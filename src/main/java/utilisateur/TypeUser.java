/*
 * User roles, plus inexistant, which CreerUser reads as a free identifier.
 */
package utilisateur;

import java.io.Serializable;

public enum TypeUser implements Serializable{
	admin,prof,eleve,inexistant;
}
