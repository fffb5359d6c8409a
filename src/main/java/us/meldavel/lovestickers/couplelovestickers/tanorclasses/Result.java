/*
 * Pairs an id and a title with the MediaFormats that holds an item's renditions. Root keeps a list
 * of these objects.
 */
package us.meldavel.lovestickers.couplelovestickers.tanorclasses;

public class Result {

        public String id;
        public String title;
        public MediaFormats media_formats;

        /**
         * The first parameter, identifier, is stored in the id field.
         */
        public Result(String identifier,String title, MediaFormats media_formats){
                this.id = identifier;
                this.title = title;
                this.media_formats = media_formats;
        }

        public String getId() {
                return this.id;
        }

        public String getTitle() {
                return this.title;
        }

        /**
         * The getter and setter names keep the field's underscore: getMedia_formats and
         * setMedia_formats.
         */
        public MediaFormats getMedia_formats() {
                return this.media_formats;
        }

        /**
         * Writes its identifier argument into id, matching the constructor.
         */
        public void setId(String identifier) {
                this.id = identifier;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public void setMedia_formats(MediaFormats media_formats) {
                this.media_formats = media_formats;
        }

}
