/*
 * How many sign-ups of one sign-up type an activity takes. Rows point to their activity through
 * activityId, which the activity's typeLimits link matches.
 */
package io.v.nutz.trainSignUp.models;

import java.io.Serializable;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table
@Data
@Accessors(chain = true)
public class TrainSignUpTypeLimit implements Serializable {
    @Name
    @PrevInsert(uu32 = true)
    private String id;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("活动ID")
    private String activityId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("类型ID")
    private String typeId;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("限制人数")
    private Integer limitNum;
}
