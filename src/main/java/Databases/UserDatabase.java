/*
 * Keeps administrators, teachers, students and promotions in separate lists and persists them
 * together with Java serialization. Login code first asks getType which list holds an id, then
 * getUser fetches the account from that list. The add methods append, and save writes the whole
 * object back to a file. load swaps in the lists of a stored copy, and the no-argument constructor
 * builds a fresh store seeded with one administrator and one teacher.
 */
package Databases;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

import utilisateur.Administrateur;
import utilisateur.Eleve;
import utilisateur.Professeur;
import utilisateur.Promotion;
import utilisateur.TypeUser;
import utilisateur.Utilisateur;

public class UserDatabase implements Serializable{
	private ArrayList<Administrateur> AdminList;
	private ArrayList<Professeur> ProfList;
	private ArrayList<Eleve> EleveList;
	/**
	 * Unlike the other lists, this one is set by its initializer, so both constructors get an
	 * empty list without assigning it.
	 */
	private ArrayList<Promotion> PromoList = new ArrayList<Promotion>();
	
	/**
	 * The type picks both the list and the cast. A user whose class does not match the type makes
	 * the cast throw ClassCastException, and a type such as inexistant adds nothing.
	 */
	public void addUser(Utilisateur u, TypeUser type) {
		if (type == TypeUser.admin)
			AdminList.add((Administrateur) u);
		if (type == TypeUser.eleve)
			EleveList.add((Eleve) u);
		if (type == TypeUser.prof) {
			ProfList.add((Professeur) u);
		}
	}
	
	public void addPromotion(Promotion p) {PromoList.add(p);}
	
	public Eleve listEleve() {
		if (EleveList.size()==0) {
			System.out.println("Pas d'élèves!");
			return null;
		}
		for (int i=0;i<EleveList.size();i++)
			System.out.println((i+1)+") "+EleveList.get(i).getNom());
		System.out.println("Entrez le numéro de l'élève désiré et appuyez sur entrée");
		Scanner sc = new Scanner(System.in);
		// the list is shown numbered from 1
		int n = sc.nextInt();
		if (n < 1 || n > EleveList.size()) {
			System.out.println("Choix incorrect.");
			return null;
		}
		return EleveList.get(n-1);
	}
	
	/**
	 * Lists are searched admin, then student, then teacher, so an id present in two lists is
	 * reported with the first type found.
	 */
	public TypeUser getType(String id) {
		for (int i=0;i<AdminList.size();i++)
			if (AdminList.get(i).getId().equals(id))
				return TypeUser.admin;
		for (int i=0;i<EleveList.size();i++)
			if (EleveList.get(i).getId().equals(id))
				return TypeUser.eleve;
		for (int i=0;i<ProfList.size();i++)
			if (ProfList.get(i).getId().equals(id))
				return TypeUser.prof;
		return TypeUser.inexistant;
	}
	
	/**
	 * Only the list matching the type is searched, and null comes back when the id is absent or
	 * the type matches no list.
	 */
	public Utilisateur getUser(String id, TypeUser type) {
		if (type == TypeUser.admin)
			for (int i=0;i<AdminList.size();i++)
				if (AdminList.get(i).getId().equals(id))
					return AdminList.get(i);
		if (type == TypeUser.prof)
			for (int i=0;i<ProfList.size();i++)
				if (ProfList.get(i).getId().equals(id))
					return ProfList.get(i);
		if (type == TypeUser.eleve) {
			for (int i=0;i<EleveList.size();i++)
				if (EleveList.get(i).getId().equals(id))
					return EleveList.get(i);
			return null;
		} else return null;
	}
	
	public boolean save(String file) {
		try {
			FileOutputStream fichier = new FileOutputStream(file);
			ObjectOutputStream oos = new ObjectOutputStream(fichier);
			oos.writeObject(this);
			oos.close();
			fichier.close();
			return true;
		}
		catch (java.io.IOException e) {
			return false;
		}
	}
	
	public boolean load(String file) {
			try {
				FileInputStream fichier = new FileInputStream(file);
				ObjectInputStream ois = new ObjectInputStream(fichier);
				// Same filter as the QCM store: only the three project packages and java.base may
				// be deserialized, and a rejected class surfaces as an IOException that returns
				// false.
				ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
						"Databases.**;QCM.**;utilisateur.**;java.base/*;!*"));
				try {
					UserDatabase db = (UserDatabase) ois.readObject();
					this.AdminList = db.getAdminList();
					this.EleveList = db.getEleveList();
					this.ProfList = db.getProfList();
					// The promotion list is replaced too, so the field initializer's empty list is
					// dropped once a file loads.
					this.PromoList = db.getPromoList();
					ois.close();
					fichier.close();
					return true;
				}
				catch (ClassNotFoundException e) {
					ois.close();
					fichier.close();
					return false;
				}
			}
			catch (java.io.IOException e) {
				return false;
			}
	}
	
	public ArrayList<Administrateur> getAdminList(){return AdminList;}
	public ArrayList<Professeur> getProfList(){return ProfList;}
	public ArrayList<Eleve> getEleveList(){return EleveList;}
	public ArrayList<Promotion> getPromoList(){return PromoList;}
	
	/**
	 * If the file cannot be read, the constructor throws IllegalStateException rather than leaving
	 * an empty store.
	 */
	public UserDatabase(String file) {
		AdminList = new ArrayList<Administrateur>();
		ProfList = new ArrayList<Professeur>();
		EleveList = new ArrayList<Eleve>();
		if (!load(file))
			throw new IllegalStateException("Impossible de lire "+file);
	}
	public UserDatabase() {
		AdminList = new ArrayList<Administrateur>();
		ProfList = new ArrayList<Professeur>();
		EleveList = new ArrayList<Eleve>();
		addUser(new Administrateur("admin","admin","admin","admin", TypeUser.admin), TypeUser.admin);
		addUser(new Professeur("prof","prof","prof","prof", TypeUser.prof), TypeUser.prof);
	}
}
