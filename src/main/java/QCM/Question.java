package QCM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

/**
 * Questions order by ordre. The Scanner fields are transient because Scanner is not serializable,
 * so only the text, the answers and ordre are saved.
 */
public class Question implements Comparable<Question>,Serializable {
 private transient Scanner sc;
 private String libelle = new String();
 private ArrayList<Reponse> rep= new ArrayList<>();
 private int ordre;
 private transient Scanner sc2;

 /**
  * Returns the text of the question.
  * @return the text of the question.
  */
 public String getLibelle() {
  return libelle;
 }

 /**
  * The content of the question.
  * @param libelle The text content of the question.
  */
 public void setLibelle(String libelle) {
  this.libelle = libelle;
 }

 /**
  * Returns the answers of the question.
  * @return the answers of the question.
  */
 public ArrayList<Reponse> getRep() {
  return rep;
 }

 /**
  * Returns the order of the question.
  * @return The order of the question.
  */
 public int getOrdre() {
  return ordre;
 }

 /**
  * Sets the order of the question.
  * @param ordre the order of the question.
  */
 public void setOrdre(int ordre) {
  this.ordre = ordre;
 }

 /**
  * Constructor for the class.
  * The question constructor.
  * @param libelle contains the question text.
  * @param rep contains the answers.
  * @param ordre gives the order of the question.
  */
 public Question(String libelle, ArrayList<Reponse> rep,int ordre){
  this.libelle=libelle;
  this.rep=rep;
  this.ordre=ordre;
 }

 /**
  * The constructor for the questions.
  */
 public Question(){
 }

 /**
  * Creates a question.
  * @param ordre the order of the question.
  * @return the question.
  */
 public Question creerQuestion( int ordre)
 {
  // Builds and returns a new Question and leaves this one unchanged. It reads four answers,
  // numbered 0 to 3 in entry order.
  sc = new Scanner(System.in);
  ArrayList<Reponse> rep = new ArrayList<>();
  int i = 0;
  int j = 0;
  System.out.println("Quel est le libell\u00e9 de la question");
  String libelle = sc.nextLine();
  System.out.println("Saisir les r\u00e9ponses possible \u00e0 la question (une seul reponse doit etre vrai");
  Reponse r1 = new Reponse();
  Reponse r2 = new Reponse();
  Reponse r3 = new Reponse();
  Reponse r4 = new Reponse();
  System.out.println("Reponse1");
  r1=r1.creerReponse(j);
  j++;
  System.out.println("Reponse2");
  r2=r2.creerReponse(j);
  j++;
  System.out.println("Reponse3");
  r3=r3.creerReponse(j);
  j++;
  System.out.println("Reponse4");
  r4=r4.creerReponse(j);
  // Exactly one of the four answers must be true. With zero, or two or more, the question is
  // rejected.
  if (r1.isVrai()) i++;
  if (r2.isVrai()) i++;
  if (r3.isVrai()) i++;
  if (r4.isVrai()) i++;
  if (i == 1) {
   rep.add(r1);
   rep.add(r2);
   rep.add(r3);
   rep.add(r4);
  }
  else {
   System.out.println("Une seul reponse doit etre vraie.Veuillez r\u00e9\u00e9crire la question.");
   // On rejection everything is re-entered from the question text onward. Each retry is a nested
   // call, so repeated failures deepen the stack.
   return creerQuestion(ordre);
 }
  // The answers were created with ordre 0 to 3 in entry order, so sorting keeps the order the user
  // typed them in.
  Collections.sort(rep);
  return new Question(libelle,rep,ordre);
}

 /**
  * Displays the question and its answers.
  */
 public void afficherQuestion() {
  int i=0;
  System.out.println("La question est : "+getLibelle());
  for (Reponse c : rep) {
   // Indexes start at 0, matching the list positions.
   System.out.println(i + ")" + " " + "Reponse" + i + " " + ":"+c);
   i++;
  }
 }

 /**
  * Edits the question.
  * @param q the question to edit.
  * @return the modified question.
  */
 public Question modifierQuestion(Question q) {
  Reponse r=new Reponse();
  int sousmenu=0;
  sc2 = new Scanner(System.in);
  // Any value other than 9, including 1 and 2, shows the menu again after the action.
  while (sousmenu != 9)
  {
   System.out.println("--Menu de modification--");
   q.afficherQuestion();
   System.out.println("Modifier libelle de la question : tapez 1");
   System.out.println("Modifier une r\u00e9ponse : tapez 2");
   System.out.println("quitter : tapez 9");
   sousmenu=sc2.nextInt();
   // nextInt leaves the end of line unread. This discards it so the next nextLine reads the new
   // text and not an empty remainder.
   sc2.nextLine();
   switch(sousmenu){
    case 1 : {
     System.out.println("---Modifier libell\u00e9 ---");
     System.out.println("Taper le nouveau libelle :");
     String newlibelle=sc2.nextLine();
     q.libelle=newlibelle;
    }
    break;
    case 2: {
     int choix=0;
     System.out.println("---Modification d'une r\u00e9ponse---");
     System.out.println("Mdifier la Reponse0 : tapez 1");
     System.out.println("Mdifier la Reponse1 : tapez 2");
     System.out.println("Mdifier la Reponse2 : tapez 3");
     System.out.println("Mdifier la Reponse3 : tapez 4");
     System.out.println("quitter : tapez 9");
     choix = sc2.nextInt();
     sc2.nextLine();
     // Choices 1 to 4 map to list positions 0 to 3. Any other value leaves the answers unchanged.
     switch (choix) {
      case 1:
       r = r.creerReponse(choix);
       rep.set(choix - 1, r);
       break;
      case 2:
       r = r.creerReponse(choix);
       rep.set(choix - 1, r);
       break;
      case 3:
       r = r.creerReponse(choix);
       rep.set(choix - 1, r);
       break;
      case 4:
       r = r.creerReponse(choix);
       rep.set(choix - 1, r);
       break;
     }
    }
    break;
   }
  }
  return (q);
 }

 //renvoie 1 si this > q
 /**
  * Compares the order of this question with the other question.
  * @param other The question you're running the check on.
  * @return returns 1 if this question > other question
  */
 @Override
 public int compareTo(Question other) {
 // Ascending by ordre. Equal ordre compares as 0, so sorting keeps such questions in their
 // existing relative order.
 if (ordre < other.ordre) {
  return -1;
 } else if (ordre > other.ordre) {
  return 1;
 } else {
  return 0;
  }
 }
}
