/*
 * Holds every QCM and QCM session in two in-memory lists and persists the whole object to one file
 * with Java serialization. Menus add to the lists, pick an entry through a numbered console
 * prompt, and call save on logout. load replaces both lists with those read from a file. The file
 * constructor must load successfully, while the no-argument one starts empty.
 */
package Databases;

import QCM.QCM;
import QCM.SessionQCM;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Scanner;

public class QCMDatabase implements Serializable{
	private ArrayList<QCM> QCMList;
	private ArrayList<SessionQCM> SessionList;
	
	public void addQCM(QCM q) {QCMList.add(q);}
	public void addSession(SessionQCM q) {SessionList.add(q);}

	/**
	 * Linear search by name: the first match wins when names repeat, and null comes back when none
	 * matches. Objects.equals lets a null name match a QCM whose name is null.
	 */
	public QCM getQCM(String nom) {
		for (int i=0;i<QCMList.size();i++)
			if (Objects.equals(QCMList.get(i).getNom(), nom))
				return QCMList.get(i);
		return null;
	}
	
	public QCM listQCM() {
		if (QCMList.size()==0) {
			System.out.println("Pas de QCM!");
			return null;
		}
		for (int i=0;i<QCMList.size();i++)
			System.out.println((i+1)+") "+QCMList.get(i).getNom());
		System.out.println("Entrez le numéro du QCM désiré et appuyez sur entrée");
		Scanner sc = new Scanner(System.in);
		// the list is shown numbered from 1
		int n = sc.nextInt();
		// With two QCMs, entering 3 prints "Choix incorrect." and returns null, while entering 1
		// returns index 0.
		if (n < 1 || n > QCMList.size()) {
			System.out.println("Choix incorrect.");
			return null;
		}
		return QCMList.get(n-1);
	}
	
	public SessionQCM listSession() {
		if (SessionList.size()==0) {
			System.out.println("Pas de Sessions!");
			return null;
		}
		for (int i=0;i<SessionList.size();i++) {
			System.out.println((i+1)+"):");
			SessionList.get(i).afficherSession();
		}
		System.out.println("Entrez le numéro de la Session désirée et appuyez sur entrée");
		Scanner sc = new Scanner(System.in);
		// the list is shown numbered from 1
		int n = sc.nextInt();
		if (n < 1 || n > SessionList.size()) {
			System.out.println("Choix incorrect.");
			return null;
		}
		return SessionList.get(n-1);
	}
	
	public boolean save(String file) {
		try {
			FileOutputStream fichier = new FileOutputStream(file);
			ObjectOutputStream oos = new ObjectOutputStream(fichier);
			// Serializes this whole object, so every QCM and session reachable from the two lists
			// goes into the file.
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
				// The filter accepts only classes from the Databases, QCM and utilisateur packages
				// and the java.base module. Any other class makes readObject fail with an
				// IOException, which lands in the outer catch and returns false.
				ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
						"Databases.**;QCM.**;utilisateur.**;java.base/*;!*"));
				try {
					QCMDatabase db = (QCMDatabase) ois.readObject();
					// The lists are copied from the read object into this one, so references
					// already held to this database see the loaded data.
					this.QCMList = db.getQCMList();
					this.SessionList = db.getSessionList();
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
	
	public ArrayList<QCM> getQCMList(){return QCMList;}
	public ArrayList<SessionQCM> getSessionList(){return SessionList;}
    
	public QCMDatabase(String file) {
		QCMList = new ArrayList<QCM>();
		SessionList = new ArrayList<SessionQCM>();
		if (!load(file))
			throw new IllegalStateException("Impossible de lire "+file);
	}
	public QCMDatabase() {
		QCMList = new ArrayList<QCM>();
		SessionList = new ArrayList<SessionQCM>();
	}
}
