/*
 * Groups students into a promotion. The list passed in is kept as it is, so addToPromo also adds
 * to the caller's list.
 */
package utilisateur;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * classe promotion correspond à une liste d'élèves
 *
 */
public class Promotion implements Serializable {
	private ArrayList<Eleve> promo;
	
	public Promotion(ArrayList<Eleve> eleves) {
		this.promo = eleves;
	}

	public ArrayList<Eleve> getPromo() {
		return promo;
	}

	public void addToPromo(Eleve e) {
		promo.add(e);
	}
	
	
}
