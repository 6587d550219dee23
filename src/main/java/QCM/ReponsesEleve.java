package QCM;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One student's answers to one session, plus an attempt count that starts at 0.
 */
public class ReponsesEleve implements Serializable {
    private SessionQCM sessionanswered;
    private Integer nbessais = 0;
    private ArrayList<StockageRep> reponses = new ArrayList<>();

    /**
     * Adds a "stockagerep" to the list of answers of the student.
     * @param s a reponse of "stockagerep".
     */
    public void addReponse(StockageRep s) {
        reponses.add(s);
    }

    /**
     * Gets the session that was answered.
     * @return the session.
     */
    public SessionQCM getSessionanswered() {
        return sessionanswered;
    }

    /**
     * Sets the session that was answered.
     * @param sessionanswered a session that was answered.
     */
    public void setSessionanswered(SessionQCM sessionanswered) {
        this.sessionanswered = sessionanswered;
    }

    /**
     * @return the attempts of a student
     */
    public Integer getNbessais() {
        return nbessais;
    }

    /**
     * Sets the amount of attempts that a student has done.
     * @param nbessais - how many attempts.
     */
    public void setNbessais(Integer nbessais) {
        this.nbessais = nbessais;
    }

    /**
     * An answer is right when its index is that of the true answer of its question.
     * @return the session's name, the number of right answers and of questions.
     */
    public String getResultat() {
        // Example: with 3 stored answers, 2 of them right, and a QCM of 5 questions, this returns
        // "name : 2/5". Unanswered questions count as wrong.
        ArrayList<Question> questions = sessionanswered.getQCM().getQuest();
        int bonnes = 0;
        for (StockageRep s : reponses) {
            // The question index is not range-checked, so a stored index outside the question list
            // throws. Both Integer fields are unboxed, so null throws too.
            ArrayList<Reponse> rep = questions.get(s.question).getRep();
            if (s.reponse >= 0 && s.reponse < rep.size() && rep.get(s.reponse).isVrai())
                bonnes++;
        }
        return sessionanswered.getNom() + " : " + bonnes + "/" + questions.size();
    }
}
