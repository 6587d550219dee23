package QCM;

import java.io.Serializable;

/**
 * Indexes, not objects: a question position in the QCM and an answer position in that question.
 */
public class StockageRep implements Serializable {
    public Integer question;
    public Integer reponse;

    /**
     * Constructor for the class. Gives a question and an answer.
     * @param q stores a question.
     * @param r stores an answer.
     */
    public StockageRep(Integer q, Integer r) {
        question = q;
        reponse = r;
    }
}
