/*
 * The caller's part, once: opens a Nutz Dao on MariaDB/MySQL, creates the tables from the entity
 * classes, saves an activity with everything that hangs off it, and reads the activity back with
 * its links. Settings (system properties): db.url, db.user, db.password; the defaults are the
 * database that scripts/mariadb.sh creates.
 */
package io.v.nutz.trainSignUp;

import io.v.nutz.data.model.MatchConditionStructure;
import io.v.nutz.sys.models.Sys_file;
import io.v.nutz.trainSignUp.models.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.nutz.dao.Dao;
import org.nutz.dao.impl.NutDao;
import org.nutz.dao.impl.SimpleDataSource;
import org.nutz.lang.util.NutMap;

public class Example {

    /** The entity classes that are tables. */
    public static final Class<?>[] TABLES = {TrainSignUpActivity.class, TrainSignUpCourse.class,
            TrainSignUpActivityCourse.class, TrainSignUpTypeLimit.class, MatchConditionStructure.class,
            TrainSignUpType.class, TrainMobileSignColumn.class, TrainSignUpUser.class,
            TrainSignUpUserCourse.class};

    /** A Dao on the database that the db.url, db.user and db.password properties name. */
    public static Dao dao() {
        // Each setting falls back to its default when its system property is unset, so a run with
        // no -D flags uses the default database, user and password shown here.
        SimpleDataSource ds = new SimpleDataSource();
        ds.setJdbcUrl(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/train_sign_up"));
        ds.setUsername(System.getProperty("db.user", "train"));
        ds.setPassword(System.getProperty("db.password", "train"));
        return new NutDao(ds);
    }

    public static void main(String[] args) {
        Dao dao = dao();
        for (Class<?> table : TABLES) {
            // Passing false leaves an existing table in place, so running main again keeps the
            // earlier rows and adds a new set beside them, while the test class passes true to
            // start from empty tables.
            dao.create(table, false);
        }
        // The condition row must exist first because the activity keeps only its id, and insert
        // fills that id through the uu32 @PrevInsert hook before the row is written, so
        // condition.getId() is set afterwards.
        MatchConditionStructure condition = dao.insert(new MatchConditionStructure());

        TrainSignUpType type = new TrainSignUpType();
        type.setCode("staff");
        type.setLxname("Staff");
        TrainMobileSignColumn phone = new TrainMobileSignColumn();
        phone.setColumnName("Phone");
        phone.setColumnCode("phone");
        phone.setColumnIndex(1);
        TrainMobileSignColumn size = new TrainMobileSignColumn();
        size.setColumnName("Shirt size");
        size.setColumnCode("size");
        size.setSelectValues(Arrays.asList("M", "L", "XL"));
        size.setColumnIndex(2);
        type.setTrainMobileSignColumnList(Arrays.asList(phone, size));
        // insertWith with the link name writes the type and then each column in the list, and the
        // test shows each column's typeId then holds the type's new id.
        dao.insertWith(type, "trainMobileSignColumnList");

        Sys_file cover = new Sys_file();
        cover.setId("f1");
        cover.setName("cover.png");
        cover.setUrl("/files/cover.png");
        // The coordinates are a two-number list and unionLimit a list of maps, and the test reads
        // both back unchanged from the course row.
        TrainSignUpCourse course = new TrainSignUpCourse().setCourseName("First aid")
                .setCoursePeopleNumber(20).setCourseLocation("Hall A")
                .setCourseLocationCoordinates(Arrays.asList(120.15, 30.28))
                .setUnionLimit(Collections.singletonList(NutMap.NEW().setv("union", "A").setv("limit", 5)));
        // type.getId() is only set because the type was inserted above, so building the limit
        // before that insert would give it a null typeId.
        TrainSignUpActivity activity = new TrainSignUpActivity().setActivityName("Winter training")
                .setYear(2026).setActivitySignUpStartTime(new Date()).setCover(Collections.singletonList(cover))
                .setConditionStructureId(condition.getId())
                .setCourseList(Collections.singletonList(course))
                .setTypeLimits(Collections.singletonList(new TrainSignUpTypeLimit().setTypeId(type.getId()).setLimitNum(30)));
        // The pattern names both links, so the activity row is written and then every course and
        // type limit with its activityId set, while the condition is not named and its row is not
        // written again.
        dao.insertWith(activity, "courseList|typeLimits");

        // The slot is inserted on its own after insertWith because it needs both the activity id
        // and the course id, which exist only once the activity and its courses are written.
        TrainSignUpActivityCourse slot = dao.insert(new TrainSignUpActivityCourse().setActivityId(activity.getId())
                .setCourseId(course.getId()).setCourseStartTime(new Date()).setCourseLimitNum(20));
        // The sign-up and user-course rows point to the activity, course and slot only by id and
        // are not written through any link.
        dao.insert(new TrainSignUpUser().setActivityId(activity.getId()).setCourseId(course.getId())
                .setActivityCourseId(slot.getId()).setUserId("u1").setMobile("13800000000").setSignUpTime(new Date())
                .setMobileColumnsValue(Collections.singletonList(NutMap.NEW().setv("phone", "13800000000")))
                .setState(1));
        dao.insert(new TrainSignUpUserCourse().setActivityId(activity.getId()).setCourseId(course.getId())
                .setActivityCourseId(slot.getId()).setUserId("u1"));

        // A null pattern loads every link of the activity, here its courses, type limits and
        // condition row.
        TrainSignUpActivity read = dao.fetchLinks(dao.fetch(TrainSignUpActivity.class, activity.getId()), null);
        // The first fetchLinks loads only the activity's own links, so each course's time slots
        // need this second call on the course list.
        dao.fetchLinks(read.getCourseList(), "courseTimeList");
        System.out.println(read);
    }
}
