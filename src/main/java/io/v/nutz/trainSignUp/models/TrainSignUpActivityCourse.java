/*
 * Maps one scheduled course of a sign-up activity to a Nutz Dao table. It links an activity ID to
 * a course ID along with the course's time window, date and attendee limit. Lombok generates
 * accessors whose setters chain by returning this.
 */
package io.v.nutz.trainSignUp.models;

import java.util.Date;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.ColDefine;
import org.nutz.dao.entity.annotation.ColType;
import org.nutz.dao.entity.annotation.Column;
import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Name;
import org.nutz.dao.entity.annotation.Table;
import org.nutz.dao.interceptor.annotation.PrevInsert;

/**
 * 培训报名活动的课程安排表
 */
@Table
@Data
@Accessors(chain = true)
public class TrainSignUpActivityCourse {
    /**
     * Nutz fills this name key with a uu32 string just before insert, so callers leave it unset
     * when creating a row.
     */
    @Name
    @PrevInsert(uu32 = true)
    private String id;
    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("活动ID")
    @Getter
    @Setter
    private String activityId;
    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("课程ID")
    @Getter
    @Setter
    private String courseId;
    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("课程开始时间")
    @Getter
    @Setter
    private Date courseStartTime;
    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("课程结束时间")
    @Getter
    @Setter
    private Date courseEndTime;
    /**
     * This DATE column keeps only the day, unlike the DATETIME start and end columns.
     */
    @Column
    @ColDefine(type = ColType.DATE)
    @Comment("课程时间")
    @Getter
    @Setter
    private Date courseDate;
    @Column
    @ColDefine(type = ColType.INT, width = 4)
    @Comment("限制人数")
    @Getter
    @Setter
    private Integer courseLimitNum;

    @Getter
    @Setter
    private Integer hasRegisterNum;
}
