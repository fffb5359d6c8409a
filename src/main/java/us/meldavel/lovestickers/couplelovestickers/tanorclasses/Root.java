/*
 * Holds a list of Result items together with a next string.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorclasses;

import java.util.ArrayList;

public class Root {
   public String next;
    public ArrayList<Result> results;


    /**
     * Takes the list first and next second, which is the reverse of the order the fields are
     * declared in.
     */
    public Root(ArrayList<Result> results,String next ){
        this.results = results;
        this.next = next;
    }

    public String getNext() {
        return this.next;
    }

    public ArrayList<Result> getResults() {
        return this.results;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }
}
