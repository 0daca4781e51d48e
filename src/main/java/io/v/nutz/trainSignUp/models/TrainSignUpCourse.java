/*
 * Nutz Dao entity for one signup course of a training activity, holding its capacity, place,
 * instructor, sign-in and gift settings. Course time rows link to it through their courseId, and a
 * match condition links through conditionStructureId. Fields without @Column are never written to
 * the table and only carry extra values on the object.
 */
package io.v.nutz.trainSignUp.models;

import cn.wizzer.framework.base.model.BaseModel;

import io.v.nutz.data.model.MatchConditionStructure;

import java.io.Serializable;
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
import org.nutz.lang.util.NutMap;

@Table
@Data
@Accessors(chain = true)
public class TrainSignUpCourse extends BaseModel implements Serializable {

    @Name
    @PrevInsert(uu32 = true)
    private String id;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 50)
    @Comment("活动ID")
    private String activityId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 50)
    @Comment("课程名称")
    private String courseName;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("课程人数")
    private int coursePeopleNumber;

    /**
     * The column defaults to 0, and as a primitive int the field also reads 0 when never set.
     */
    @Column
    @ColDefine(type = ColType.INT)
    @Default("0")
    @Comment("预留名额")
    private int courseReservedNumber;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 50)
    @Comment("课程地点")
    private String courseLocation;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("课程类型")
    private String courseType;

    /**
     * Held as a JSON array in a MySQL JSON column, so this mapping needs MySQL.
     */
    @Column
    @ColDefine(type = ColType.MYSQL_JSON)
    @Comment("课程地点坐标")
    private List<Double> courseLocationCoordinates;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 20)
    @Comment("课程讲师")
    private String courseInstructor;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("校区")
    private String campus;

    /**
     * A boxed Boolean, so it can be null, unlike the primitive flags below.
     */
    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("报名人数是否限制")
    private Boolean courseIsLimitApply;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("序号")
    private int orderNum;

    /**
     * Holds TrainSignUpActivityCourse rows whose courseId equals this id, and stays null until the
     * link is fetched.
     */
    @Many(field = "courseId")
    private List<TrainSignUpActivityCourse> courseTimeList;

    private Integer hasRegisterNum;
    private Integer hasFmailyNum;
    private Boolean isBringFamily;
    private Boolean isAddFamily;
    private Boolean isSign;
    private Boolean canSignThisCourseType;

    @Column
	@Comment("条件")
    @ColDefine(type = ColType.VARCHAR, width = 32)
	private String conditionStructureId;

    /**
     * Loaded through conditionStructureId only when the link is fetched.
     */
    @One(field = "conditionStructureId")
	private MatchConditionStructure conditionStructure;

    /**
     * Stored as a JSON array of maps.
     */
    @Column
    @Comment("分工会人数限制")
    @ColDefine(type = ColType.MYSQL_JSON)
    private List<NutMap> unionLimit;

    /**
     * Lombok drops the "is" prefix for primitive booleans, so the setter is setMobileSign.
     */
    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("移动端是否签到")
    private boolean isMobileSign;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("签到方式 1.扫描二维码签到 2.被扫 3.gps签到")
    private Integer signType;

    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("移动端是否签收礼品")
    private boolean isReceiveGift;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("领取礼品方式 1.扫描二维码 2.线下")
    private Integer giftType;

    @Column
    @ColDefine(type = ColType.INT)
    @Comment("预留名额方式 1.报名人员减少模式 2.报名人数不变模式")
    private Integer reserveMode;

    @Column
    @Comment("分类标识")
    @ColDefine(type = ColType.VARCHAR, width = 30)
    private String assort;

    private String courseTimeName;

}
