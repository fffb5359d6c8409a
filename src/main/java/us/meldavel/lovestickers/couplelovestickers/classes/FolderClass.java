package us.meldavel.lovestickers.couplelovestickers.classes;

/**
 * One media folder in the pickers ("/All Photos", "/All Videos" or "/<dir>") with the path of its
 * first file as thumbnail. The third constructor argument is always "" and never read.
 */
public class FolderClass {

    private String folderName;
    private String folderThumb;
    private String folderPath;

    public FolderClass(String folderName, String folderThumb, String folderPath) {
        this.folderName = folderName;
        this.folderThumb = folderThumb;
        this.folderPath = folderPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderThumb() {
        return folderThumb;
    }
}
