/*
 * Holds an int errorcode, a message, and a list of image records, each linking an image id and
 * image value to an event id.
 */
package com.cymenix.model;

import java.util.List;

public class ResponseImages {

    public int errorcode;
    public String message;
    public List<Data> data;

    public class Data {
        public String img_id;
        public String img_event_id;
        public String img_images;
        public String img_createddate;
    }

}
