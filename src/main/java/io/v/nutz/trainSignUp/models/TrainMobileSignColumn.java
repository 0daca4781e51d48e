/*
 * Nutz Dao entity for one row of train_mobile_sign_column: a configurable form field tied to a
 * type id, with its label, code, value, input kind, dropdown options, required flag, file limits
 * and display order. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package io.v.nutz.trainSignUp.models;

import java.util.List;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

import lombok.Data;

@Data
@Table("train_mobile_sign_column")
public class TrainMobileSignColumn {

    private static final long serialVersionUID = 1L;

    /**
     * Primary key, filled by Nutz before insert with a uu32 value, so new rows need no id set by
     * the caller.
     */
    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR,width = 32)
    @PrevInsert(uu32 =true)
    private String id;

    @Column
    @Comment("类型id")
    @ColDefine(type = ColType.VARCHAR,width = 32)
    private String typeId;

    @Column
    @Comment("字段名称")
    @ColDefine(type = ColType.VARCHAR,width = 50)
    private String columnName;

    @Column
    @Comment("字段编码")
    @ColDefine(type = ColType.VARCHAR,width = 50)
    private String columnCode;

    @Column
    @Comment("字段值")
    @ColDefine(type = ColType.VARCHAR,width = 50)
    private String columnValue;

    @Column
    @Comment("字段类型")
    @ColDefine(type = ColType.VARCHAR,width = 50)
    private String columnType;

    /**
     * Stored in a MySQL JSON column, so the list is written and read as a JSON array of strings.
     */
    @Column
    @Comment("下拉框的值")
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<String> selectValues;

    /**
     * Boxed Boolean, so an unset flag stays null rather than defaulting to false.
     */
    @Column
    @Comment("是否必填")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean isRequired;

    @Column
    @Comment("控件类型")
    @ColDefine(type = ColType.VARCHAR,width = 50)
    private String columnFormType;

    @Column
    @Comment("文件个数")
    @ColDefine(type = ColType.INT)
    private Integer fileNumber;

    /**
     * Also a JSON array column, holding the allowed file types as strings.
     */
    @Column
    @Comment("文件类型")
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<String> fileType;

    @Column
    @Comment("序号")
    @ColDefine(type = ColType.INT,width = 1)
    private Integer columnIndex;

}
