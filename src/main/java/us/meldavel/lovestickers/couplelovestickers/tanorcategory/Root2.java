/*
 * Holds a locale string and a list of Tag objects, set through the constructor or the setters. The
 * getter returns the same list reference, so changes made to the list by the caller show up here.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorcategory;

import java.util.ArrayList;

public class Root2 {
    public String locale;
   public ArrayList<Tag> tags;

    public Root2 (String locale, ArrayList<Tag> tags){
        this.locale = locale;
        this.tags = tags;
    }

    public String getLocale() {
        return this.locale;
    }

    public ArrayList<Tag> getTags() {
        return this.tags;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

}
