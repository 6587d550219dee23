package QCM;

import Databases.QCMDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Scanner;

/**
 * A named time window during which one QCM can be taken.
 */
public class SessionQCM implements Serializable {
    private Date debut=new Date();
    private Date fin=new Date();
    private boolean ouverte ;
    private QCM qcm;
    private String nom = new String();
    private transient Scanner sc;
    private int nbrep=5;

    /**
     * Returns the start date of a session.
     * @return the start date of a session.
     */
    public Date getDebut() {
        return debut;
    }

    /**
     * Sets the starting date for the session.
     * @param debut the starting date of the session.
     */
    public void setDebut(Date debut) {
        this.debut = debut;
    }

    /**
     * Gets the ending date of the session.
     * @return the ending date of the session.
     */
    public Date getFin() {
        return fin;
    }

    /**
     * Sets the ending date for the session.
     * @param fin the ending date of the session.
     */
    public void setFin(Date fin) {

        this.fin = fin;
    }

    /**
     * Returns the QCM.
     * @return the QCM.
     */
    public QCM getQCM() {
        return qcm;
    }

    /**
     * Sets the QCM.
     * @param qcm the QCM.
     */
    public void setQCM(QCM qcm) {
        this.qcm = qcm;
    }

    /**
     * Returns the name of the session.
     * @return the name of the session.
     */
    public String getNom() {
        return nom;
    }

    /**
     * Sets the name of the session.
     * @param nom given name.
     */
    public void setNom(String nom) {
        this.nom = nom;
    }

    /**
     * Creates a session.
     * @param qcd a QCM database
     */
    public SessionQCM(QCMDatabase qcd){
        // The stored session is a separate object created in creerSession. This instance keeps its
        // initial dates and name.
        creerSession(qcd);
    }

    /**
     * Constructor for the session.
     * @param nom - the name of the session.
     * @param debut - the start date of the session.
     * @param fin - the end date of the session.
     * @param qcm - the corresponding QCM.
     */
    public SessionQCM(String nom,Date debut,Date fin,QCM qcm )
    {
        this.nom=nom;
        this.debut=debut;
        this.fin=fin;
        this.qcm=qcm;
    }



    /**
     * Creates a session.
     * @param qcd - a QCM database.
     */
    public void creerSession(QCMDatabase qcd) {
        sc = new Scanner(System.in);
        System.out.println("Saisir le QCM");
        qcm = qcd.listQCM();
        // A null QCM means none is available. Nothing is stored then.
        if (qcm == null)
        {
            System.out.println("Pas de QCMs!");
            return;
        }
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("Quel est le nom de la session?");
        String nom = sc.nextLine();
        System.out.println("Quel est la date de d\u00e9but de la session? (dd/mm/yyyy)");
        // MM is month (mm would be minutes). SimpleDateFormat is lenient by default, so a day past
        // the month's end rolls into the next month instead of failing.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        String dd = null ;
        try{
            dd = br.readLine();
        }catch (IOException e){
            System.out.println("Entr\u00e9e \u00e9rron\u00e9e.");
        }
        Date debut = null;
        try {
            debut = df.parse(dd);
        } catch (ParseException e) {
            System.out.println("Entr\u00e9e \u00e9rron\u00e9e.");
        }
        System.out.println("Quel est la date de fin de la session? (dd/mm/yyyy)");
        try{
            dd = br.readLine();
        }catch (IOException e){
            System.out.println("Entr\u00e9e \u00e9rronn\u00e9e.");
        }
        Date fin = null;
        try {
            fin = df.parse(dd);
        } catch (ParseException e) {
            System.out.println("Entr\u00e9e \u00e9rronn\u00e9e.");
        }

        // The session is stored only when both dates parsed. Nothing checks that fin is on or
        // after debut.
        if (debut != null && fin != null){
            qcd.addSession(new SessionQCM(nom,debut,fin,qcm));
        }
    }

    /**
     * Checks whether the current date lies between the start and end dates.
     * @return true if the session is open.
     */
    public boolean isOuvert()
    {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        // the session stays open until the end of its last day
        c.setTime(fin);
        // Parsed dates fall at midnight, so a fin of day D becomes midnight of D+1. The session is
        // therefore open all of day D. debut is inclusive.
        c.add(Calendar.DATE, 1);
        return c.getTime().compareTo(date) > 0 && debut.compareTo(date) <= 0;
    }


    public void afficherSession(){
      System.out.println(nom);
      SimpleDateFormat simpleFormat=new SimpleDateFormat("dd/MM/yyyy");
      System.out.print("Date de d\u00e9but : ");
      System.out.println(simpleFormat.format(debut));
      System.out.print("Date de fin : ");
      System.out.println(simpleFormat.format(fin));
    }
}
