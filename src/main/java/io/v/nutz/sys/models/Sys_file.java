/*
 * One stored file, as kept inside a JSON column (an activity's cover and WeChat group code).
 * Not a table.
 */
package io.v.nutz.sys.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class Sys_file implements Serializable {
    private String id;
    private String name;
    private String url;
}
