/*
 * Wraps one DataDTO in the public data field. The DTO holds a top and a bottom image URL, a
 * creation time, display start and end times, and a validity flag. Everything except the id is a
 * String, and the class neither compares the times nor reads the flag.
 */
package com.obnolix.xiaoqinshenghuo.model;

public class HomeBg {

    public DataDTO data;

    /**
     * Static nested, so it can be created without an enclosing HomeBg; each getter and setter
     * copies the value with no checks.
     */
    public static class DataDTO {

        /**
         * A boxed Integer rather than an int, so an absent id stays null instead of reading as 0.
         */
        private Integer id;
        private String img_url_top;
        private String img_url_down;
        private String create_time;
        private String show_start_time;
        private String show_end_time;
        /**
         * Kept as a String rather than a boolean; getIs_valid returns it unparsed.
         */
        private String is_valid;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImg_url_top() {
            return img_url_top;
        }

        public void setImg_url_top(String img_url_top) {
            this.img_url_top = img_url_top;
        }

        public String getImg_url_down() {
            return img_url_down;
        }

        public void setImg_url_down(String img_url_down) {
            this.img_url_down = img_url_down;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getShow_start_time() {
            return show_start_time;
        }

        public void setShow_start_time(String show_start_time) {
            this.show_start_time = show_start_time;
        }

        public String getShow_end_time() {
            return show_end_time;
        }

        public void setShow_end_time(String show_end_time) {
            this.show_end_time = show_end_time;
        }

        public String getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(String is_valid) {
            this.is_valid = is_valid;
        }
    }
}
