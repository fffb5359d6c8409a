package us.meldavel.lovestickers.couplelovestickers.tanorcategory;

/**
 * One Tenor category of Root2.tags: the term to search for, its image URL and its shown name.
 */
public class Tag {
    public String searchterm;
    public String image;
    public String name;

    public Tag(String searchterm, String image, String name) {
        this.searchterm = searchterm;
        this.image = image;
        this.name = name;
    }

    public String getSearchterm() {
        return this.searchterm;
    }

    public String getImage() {
        return this.image;
    }

    public String getName() {
        return this.name;
    }
}
