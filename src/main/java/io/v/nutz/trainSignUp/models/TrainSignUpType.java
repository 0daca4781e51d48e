/*
 * Maps a sign-up type to the train_sign_up_type table through Nutz DAO annotations, with Lombok
 * generating accessors and inherited fields coming from BaseModel. Each row carries a code, a
 * display name, an ordering number, and three flags that govern family sign-ups and head counting.
 * Mobile sign-up columns are linked one-to-many by their typeId field, so the list is filled only
 * when the DAO fetches that link.
 */
package io.v.nutz.trainSignUp.models;

import cn.wizzer.framework.base.model.BaseModel;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Default;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table("train_sign_up_type")
@Data
public class TrainSignUpType extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @Name
    @Comment("id")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @PrevInsert(uu32 = true)
    private String id;


    @Column
    @Comment("类型编码")
    @ColDefine(type = ColType.VARCHAR, width = 80)
    private String code;

    @Column
    @Comment("类型名称")
    @ColDefine(type = ColType.VARCHAR, width = 80)
    private String lxname;

    @Column
    @Comment("序号")
    @ColDefine(type = ColType.INT, width = 1)
    private Integer xh;

    @Column
    @Comment("是否携带家属")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean isBringFamily;

    @Column
    @Comment("家属纳入总人数")
    @ColDefine(type = ColType.BOOLEAN)
    private Boolean isAddFamily;

    /**
     * The column defaults to 1 in the schema, so the person signing up is counted by default.
     */
    @Column
    @Comment("本人纳入总人数")
    @ColDefine(type = ColType.BOOLEAN)
    @Default("true")
    private Boolean selfAddFamily;

    /**
     * Not a column: it holds the TrainMobileSignColumn rows whose typeId equals this id.
     */
    @Many(field = "typeId")
    private List<TrainMobileSignColumn> trainMobileSignColumnList;


}
