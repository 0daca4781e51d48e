/*
 * Describes one training sign-up activity as a database row: its name, year, sign-up and activity
 * time windows, flags, limits, stored files and group. Courses and type limits live in other
 * tables and point back here through their own activityId. The condition structure is reached
 * through the id stored on this row. These linked fields stay empty until they are loaded as
 * links.
 */
package io.v.nutz.trainSignUp.models;

import cn.wizzer.framework.base.model.BaseModel;

import io.v.nutz.data.model.MatchConditionStructure;
import io.v.nutz.sys.models.Sys_file;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Default;
import org.nutz.dao.entity.annotation.Many;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.One;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

/**
 * Lombok makes the setters return this, so calls can be chained. For the boolean isDisabled it
 * names the accessors isDisabled and setDisabled.
 */
@Data
@Accessors(chain = true)
@Table
public class TrainSignUpActivity extends BaseModel implements Serializable {
    /**
     * Filled with a generated uu32 string before insert. It is the key that linked courses and
     * type limits match against.
     */
    @Name
    @PrevInsert(uu32 = true)
    private String id;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 50)
    @Comment("活动名称")
    private String activityName;//活动名称

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("年度")
    private Integer year;//年度

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("活动报名开始时间")
    private Date activitySignUpStartTime;//活动报名开始时间

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("活动报名开始时间")
    private Date activitySignUpEndTime;//活动报名结束时间

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("活动开始时间")
    private Date activityStartTime;//活动开始时间

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("活动结束时间")
    private Date activityEndTime;//活动结束时间

    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("是否禁用")
    private boolean isDisabled;//是否禁用


    @Column
    @ColDefine(customType = "longtext")
    @Comment("活动介绍")
    private String introduce;//活动介绍


    @Column
    @ColDefine(type = ColType.INT, width = 10)
    @Comment("活动限制标识")
    private Integer restrictLimit;//活动限制标识

    @Column
    @ColDefine(type = ColType.INT, width = 10)
    @Comment("活动限制报名个数")
    private Integer limitNum;


    /**
     * Stored as one JSON column that holds the whole file list, not as a separate table.
     */
    @Column
    @ColDefine(type = ColType.MYSQL_JSON)
    @Comment("活动封面")
    private List<Sys_file> cover;//封面

    @Column
    @ColDefine(type = ColType.MYSQL_JSON)
    @Comment("微信群二维码")
    private List<Sys_file> wechat;//微信群二维码

    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("上课前是否通知")
    private boolean notice;//上课前是否通知

    @Column
    @Comment("活动范围Id")
    @ColDefine(type = ColType.INT, width = 32)
    private Integer activityGroupId;//活动范围Id

    @Column
    @Comment("活动范围名称")
    @ColDefine(type = ColType.VARCHAR, width = 40)
    private String activityGroupName;//活动范围名称

    /**
     * Matched by the activityId on each course against this row's id, and filled only when links
     * are fetched.
     */
    @Many(field = "activityId")
    private List<TrainSignUpCourse> courseList;//活动课程

    @Many(field = "activityId")
    private List<TrainSignUpTypeLimit> typeLimits;//类型限制

    @Column
    @Comment("条件")
    @ColDefine(type = ColType.VARCHAR, width = 32)
    private String conditionStructureId; // 条件Id

    /**
     * Resolved from the value in conditionStructureId, so the two must refer to the same
     * structure.
     */
    @One(field = "conditionStructureId")
    private MatchConditionStructure conditionStructure;//条件


    @Column
    @Comment("活动类型")
    @ColDefine(type = ColType.VARCHAR, width = 20)
    private String trainType;//活动类型

    /**
     * The column is created with a default of 1.
     */
    @Column
    @ColDefine(type = ColType.INT, width = 10)
    @Comment("活动类型")
    @Default("1")
    private Integer activityMode;//活动模式
}
