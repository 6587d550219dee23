/*
 * Holds one answer option: its text, whether it is correct, and its position. creerReponse reads a
 * text and a truth flag from standard input into a new Reponse, modifierReponse edits an existing
 * one in place, and compareTo orders answers by position so a list of them can be sorted.
 */
package QCM;

import java.io.Serializable;
import java.util.Scanner;

public class Reponse implements Comparable<Reponse>, Serializable {
    private String libelle = new String();
    private boolean vrai ;
    private int ordre;
    private transient Scanner sc;

    public String getLibelle() {
        return libelle;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }
    public boolean isVrai() {
        return vrai;
    }

    public void setVrai(boolean vrai) {
        this.vrai = vrai;
    }
    public int getOrdre() {
        return ordre;
    }

    public Reponse(String libelle, boolean vrai,int ordre){
        this.libelle=libelle;
        this.vrai=vrai;
        this.ordre=ordre;
    }

    public Reponse(){
    }


    /**
     * Returns a new object instead of filling this one. Only the exact text "true" marks it
     * correct, so "True" or "vrai" give false.
     */
    public Reponse creerReponse(int ordre)
    {
        sc = new Scanner(System.in);
        System.out.println("Quel est le libell\u00e9 de la r\u00e9ponse");
        String libelle = sc.nextLine();
        System.out.println("La reponse est elle true ou false");
        String v = sc.nextLine();
        boolean vrai;
        if (v.equals("true"))
            vrai = true;
        else {
            vrai = false;
        }

        return new Reponse(libelle,vrai,ordre);
    }
    public void afficherReponse(Reponse r){
        System.out.println("vous avez saissi : "+r);
    }

    /**
     * Changes r itself and returns it. The truth flag is asked only after an exact "oui", and
     * anything but an exact "vrai" then sets it false.
     */
    public Reponse modifierReponse(Reponse r)
    {
        sc = new Scanner(System.in);
        afficherReponse(r);
        System.out.println("Voulez vous modifier le libelle (taper oui ou non)");
        String lib = sc.nextLine();
        if (lib.equals("oui")) {
            System.out.println("Par quoi voulez vous le remplacer?");
            String newlibelle = sc.nextLine();
            r.setLibelle(newlibelle);
            System.out.println("La reponse est elle vrai ou fause?(taper vrai ou faux)");
            String verite = sc.nextLine();
            if (verite.equals("vrai")) {
                r.setVrai(true);
            } else {
                r.setVrai(false);
            }
        }
        return r;
    }
//renvoie 1 si this > r
    @Override
    public int compareTo(Reponse r) {
        // Sorts ascending by ordre, and equal positions give 0.
        if (ordre < r.ordre) return -1;
        else if (ordre > r.ordre) return 1;
        else return 0;
    }
    @Override
    public String toString(){
        // Printing an answer shows only its text, not whether it is correct.
        return getLibelle();
    }
}
