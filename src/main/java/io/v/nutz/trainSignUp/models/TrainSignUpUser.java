/*
 * Records one user's sign-up as a Nutz DAO entity, linking an activity, a course, an
 * activity-course time slot and a user, with a contact number and sign-up time. Lombok generates
 * accessors, and setters return the object so a record can be built in one chained expression. The
 * values entered for the mobile sign-up columns are kept alongside it as a JSON column, and an
 * integer state tracks the sign-up's progress.
 */
package io.v.nutz.trainSignUp.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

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
import org.nutz.lang.util.NutMap;

@Table
@TableIndexes({
        // A non-unique index, since many users can sign up for the same course; it speeds lookups
        // of sign-ups by course.
        @Index(name = "INDEX_TRAIN_SIGN_UP_USER_COURSEID", fields = {"courseId"}, unique = false)
})
@Data
@Accessors(chain = true)
public class TrainSignUpUser implements Serializable {
    @Name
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
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("联系方式")
    private String mobile;

    @Column
    @ColDefine(type = ColType.DATETIME)
    @Comment("报名时间")
    private Date signUpTime;

    @Column
    @ColDefine(type = ColType.VARCHAR, width = 32)
    @Comment("活动课程时段id")
    private String activityCourseId;

    // Stored as a MySQL JSON column, with one map for each mobile sign-up field, so this mapping
    // depends on a MySQL database.
    @Column
    @ColDefine(type = ColType.MYSQL_JSON)
    @Comment("手机端报名字段和值")
    private List<NutMap> mobileColumnsValue;

    // A plain Integer with no enum or check, so nothing here rejects values outside 1 to 4.
    @Column
    @ColDefine(type = ColType.INT)
    @Comment("用户报名状态(1.正常 2.待报名成功 3.也是正常，但是是从2变为1的 4.废弃[就是没签到的意思])")
    private Integer state;

}
