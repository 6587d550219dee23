package QCM;

import Databases.QCMDatabase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Scanner;

public class QCM implements Serializable {
 /**
  * Scanner is not Serializable; transient keeps it out of the saved form, and each input method
  * creates a fresh one.
  */
 private transient Scanner sc;
 private String nom;
 private boolean publique ;
 private ArrayList<Question> quest=new ArrayList<Question>() ;

 /**
  * Returns the name of the QCM.
  * @return the name of the QCM.
  */
 public String getNom() {
  return nom;
 }

 /**
  * Sets the name of the QCM.
  * @param nom the name of the QCM.
  */
 public void setNom(String nom) {
  this.nom = nom;
 }

 /**
  * Checks whether the QCM is public or not.
  * @return true if the QCM is public.
  */
 public boolean isPublique() {
  return publique;
 }

 /**
  * Returns the questions in the QCM.
  * @return the questions in the QCM.
  */
 public ArrayList<Question> getQuest() {
  return quest;
 }

 /**
  * Makes the QCM public or private.
  * @param publique private or public
  */
 public void setPublique(boolean publique) {
  this.publique = publique;
 }

 /**
  * Constructor for the QCM.
  * @param nom the name of the QCM.
  * @param quest the questions in the QCM.
  * @param publique private or public.
  */
 public QCM(String nom, ArrayList<Question> quest, boolean publique){
  this.nom=nom;
  // Stores the caller's list itself, so the caller and this QCM share the same questions.
  this.quest=quest;
  this.publique=publique;
 }

 /**
  * Constructor for the QCM.
  * @param qcd QCM database.
  */
 public QCM(QCMDatabase qcd){
  // What goes into qcd is a separate QCM that shares this object's question list. This object's
  // own name and visibility are not set here.
  creerQCM(qcd);
 }

 /**
  * Creates a QCM.
  * @param qcd the QCM database.
  */
 public void creerQCM(QCMDatabase qcd)
 {
  sc = new Scanner(System.in);
  System.out.println("Quel est le nom QCM");
  String nom=sc.nextLine();
  System.out.println("Combien de questions voulez-vous?");
  int i=sc.nextInt();

  System.out.println("Saisir les questions");
  // A count of zero or less adds no questions.
  for(int j=1;j<=i;j++) {
   System.out.println("Question "+j+" "+":");
   // Questions are numbered from 1 on screen but are given their zero-based position.
   Question r= new Question().creerQuestion(j-1);
   quest.add(r);
  }
  System.out.println("Le QCM est il public? (taper 1 pour oui ou 0 pour non)");
  int vrai = sc.nextInt();
  boolean publique;
  // Any value other than 1 makes the QCM private.
  if ( vrai==1)
  {
   publique=true;
   qcd.addQCM(new QCM( nom,  quest,  publique));
  }else{
   publique=false;
   qcd.addQCM(new QCM( nom,  quest,  publique));
  }
 }

 /**
  * Displays the QCM.
  * @param q the QCM.
  */
 public void afficherQCM(QCM q){
  int i=0;
  System.out.println("Le QCM est : "+nom);
  // Numbering starts at 0, matching the numbers typed in the modification menu.
  for(Question c : quest) {
   System.out.println(i+")"+" "+"Question"+i+" "+":");
   c.afficherQuestion();
   System.out.println("");
   i++;
  }
 }

 /**
  * Edits the QCM.
  */
 public void modifierQCM()
 {
  sc = new Scanner(System.in);
  Question q=new Question();
  int sousmenu=0;
  while (sousmenu!=9) {
   System.out.println("--Menu de modification QCM--");
   afficherQCM(this);
   System.out.println("Modifier le nom du QCM : tapez 1");
   System.out.println("Modifier les questions : tapez 2");
   System.out.println("quitter : tapez 9");
   sousmenu=sc.nextInt();
   // Consumes the rest of the line left by nextInt, so the following nextLine reads the new name
   // rather than an empty remainder.
   sc.nextLine();
   switch(sousmenu){
    case 1 :
    {
     System.out.println("---Modifier du nom ---");
     System.out.println("Taper le nouveau nom :");
     String newlibelle=sc.nextLine();
     nom=newlibelle;
    }
    break;
    case 2:
    {
     int taille=quest.size();
     int choix=0;
     System.out.println("---Modification d'une question---");
     for(int i=0;i<taille;i++) {
      System.out.println("Modifier la question"+i+" : tapez"+i);
     }
     System.out.println("quitter : tapez 9");
     choix=sc.nextInt();
     sc.nextLine();
     // 9, a negative number or an index past the end goes back to the submenu unchanged. With ten
     // or more questions, question 9 cannot be chosen. This break leaves only the switch, not the
     // loop.
     if (choix==9 || choix < 0 || choix >= taille) break;
     // The replacement is entered before the old question is removed. remove then add at the same
     // index keeps the order of the others.
     q=q.creerQuestion(choix);
     quest.remove(choix);
     quest.add(choix,q);
    }break;
   }
  }
 }

 /**
  * Add a question to the QCM.
  */
 public void ajouterQuestion()
 {
  sc = new Scanner(System.in);
  // The current size is the zero-based index of the new question, which is appended at the end.
  int j=quest.size();
  System.out.println("Saisir la question");
  Question r= new Question();
  System.out.println("Question"+j+" "+":");
  r=r.creerQuestion(j);
  quest.add(r);
 }
}
