/*
 * Maps one user's signup to one course of a training activity as a Nutz Dao table row, recording
 * the course schedule, class check-in and gift pickup. Lombok generates the accessors, and its
 * chained setters return the object, so several fields can be set in one expression. The id is
 * filled in just before insert, so callers leave it empty when creating a row. Rows are found by
 * user or by course through two indexes.
 */
package io.v.nutz.trainSignUp.models;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Index;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.entity.annotation.TableIndexes;
import org.nutz.dao.interceptor.annotation.PrevInsert;

@Table
@TableIndexes({
        // Neither index is unique, so the schema itself allows several rows for the same user and
        // course.
        @Index(name = "INDEX_TRAIN_SIGN_UP_USER_COURSE_USERID", fields = "userId", unique = false),
        @Index(name = "INDEX_TRAIN_SIGN_UP_USER_COURSE_COURSEID", fields = "courseId", unique = false)
})
@Data
@Accessors(chain = true)
public class TrainSignUpUserCourse implements Serializable {
    // Nutz fills this with a generated UU32 string before each insert.
    @Name
    // 唯一标识
    @PrevInsert(uu32 = true)
    private String id;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("活动ID")
    private String activityId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("课程ID")
    private String courseId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("用户ID")
    private String userId;

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("课程开始时间")
    private Date courseStartTime;

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("课程结束时间")
    private Date courseEndTime;

    // As a primitive boolean it defaults to false, and Lombok names its accessors isAttend() and
    // setAttend().
    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("是否上课")
    private boolean isAttend;

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("上课打卡时间")
    private Date attendTime;

    // Unlike isAttend this is a Boolean, so it stays null until set.
    @Column
    @ColDefine(type = ColType.BOOLEAN)
    @Comment("是否领取礼品")
    private Boolean isReceive;

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("领取礼品时间")
    private Date receiveTime;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("签到扫码人员id(二维码模式)")
    private String signScannerCodeUserId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("礼品扫码人员id(二维码模式)")
    private String giftScannerCodeUserId;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("关联train_sign_up_activity_course表的id")
    private String activityCourseId;
}
