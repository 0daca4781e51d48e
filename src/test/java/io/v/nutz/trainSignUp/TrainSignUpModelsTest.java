/*
 * One test a job of the entity library, through a real Nutz Dao on the local MariaDB
 * (the settings of Example; start it with scripts/mariadb.sh).
 */
package io.v.nutz.trainSignUp;

import static org.junit.Assert.*;

import io.v.nutz.data.model.MatchConditionStructure;
import io.v.nutz.sys.models.Sys_file;
import io.v.nutz.trainSignUp.models.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.nutz.dao.Cnd;
import org.nutz.dao.Dao;
import org.nutz.dao.Sqls;
import org.nutz.dao.sql.Sql;
import org.nutz.lang.util.NutMap;

public class TrainSignUpModelsTest {
    private static Dao dao;

    /**
     * Runs once for the class, so rows written by one test stay visible to the others, and each
     * test uses its own ids or values to keep its checks apart.
     */
    @BeforeClass
    public static void recreateTables() {
        dao = Example.dao();
        for (Class<?> table : Example.TABLES) {
            // Passing true drops any existing table first, so every run starts empty and with
            // tables and indexes built from the current entity classes.
            dao.create(table, true);
        }
    }

    private static Sys_file file(String id) {
        Sys_file f = new Sys_file();
        f.setId(id);
        f.setName(id + ".png");
        f.setUrl("/files/" + id + ".png");
        return f;
    }

    private static List<String> indexes(String table) {
        Sql sql = Sqls.create("SELECT INDEX_NAME FROM information_schema.STATISTICS"
                + " WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = @table AND INDEX_NAME <> 'PRIMARY'");
        sql.params().set("table", table);
        // The strs callback collects the first column of each row as a string, which getList then
        // returns.
        sql.setCallback(Sqls.callback.strs());
        dao.execute(sql);
        return sql.getList(String.class);
    }

    @Test
    public void everyEntityCreatesItsTableWithItsIndexes() {
        for (Class<?> table : Example.TABLES) {
            assertTrue(table.getSimpleName(), dao.exists(table));
        }
        // The user table must have exactly this one index, while the user-course table must have
        // two, checked with containsAll because the query gives no order.
        assertEquals(Arrays.asList("INDEX_TRAIN_SIGN_UP_USER_COURSEID"), indexes("train_sign_up_user"));
        List<String> userCourse = indexes("train_sign_up_user_course");
        assertEquals(2, userCourse.size());
        assertTrue(userCourse.containsAll(Arrays.asList("INDEX_TRAIN_SIGN_UP_USER_COURSE_USERID",
                "INDEX_TRAIN_SIGN_UP_USER_COURSE_COURSEID")));
    }

    @Test
    public void activityStoresItsFieldsAndFiles() {
        // Both values are whole seconds, so the equality checks below do not depend on whether the
        // datetime column keeps milliseconds.
        Date start = new Date(1767225600000L), end = new Date(1767312000000L);
        TrainSignUpActivity activity = dao.insert(new TrainSignUpActivity().setActivityName("Spring")
                .setActivitySignUpStartTime(start).setActivitySignUpEndTime(end).setDisabled(true).setNotice(true)
                .setCover(Arrays.asList(file("c1"), file("c2"))).setWechat(Collections.singletonList(file("w"))));
        // A uu32 id is 32 characters, the same width as the VARCHAR(32) id columns such as
        // activityId.
        assertEquals(32, activity.getId().length());

        TrainSignUpActivity read = dao.fetch(TrainSignUpActivity.class, activity.getId());
        // opAt, delFlag and activityMode are never set by the test, so these checks expect values
        // filled in on insert or by defaults, with activityMode reading back as 1.
        assertNotNull(read.getOpAt());
        assertFalse(read.getDelFlag());
        assertEquals(start, read.getActivitySignUpStartTime());
        assertEquals(end, read.getActivitySignUpEndTime());
        assertTrue(read.isDisabled());
        assertTrue(read.isNotice());
        // Both file lists must come back equal to the ones written, in the same order.
        assertEquals(Arrays.asList(file("c1"), file("c2")), read.getCover());
        assertEquals(Collections.singletonList(file("w")), read.getWechat());
        assertEquals(Integer.valueOf(1), read.getActivityMode());
    }

    @Test
    public void activityLinksCoursesTypeLimitsAndCondition() {
        MatchConditionStructure condition = dao.insert(new MatchConditionStructure());
        TrainSignUpActivity activity = new TrainSignUpActivity().setConditionStructureId(condition.getId())
                .setCourseList(Arrays.asList(new TrainSignUpCourse().setCourseName("a"),
                        new TrainSignUpCourse().setCourseName("b")))
                .setTypeLimits(Collections.singletonList(new TrainSignUpTypeLimit().setTypeId("t").setLimitNum(3)));
        dao.insertWith(activity, "courseList|typeLimits");

        // A null pattern loads all links at once, and the loop below checks that each course got
        // the activity's id from insertWith.
        TrainSignUpActivity read = dao.fetchLinks(dao.fetch(TrainSignUpActivity.class, activity.getId()), null);
        assertEquals(2, read.getCourseList().size());
        for (TrainSignUpCourse course : read.getCourseList()) {
            assertEquals(activity.getId(), course.getActivityId());
        }
        assertEquals(1, read.getTypeLimits().size());
        assertEquals(activity.getId(), read.getTypeLimits().get(0).getActivityId());
        assertEquals(Integer.valueOf(3), read.getTypeLimits().get(0).getLimitNum());
        // The condition is loaded through conditionStructureId, so its id must match the row
        // inserted at the start.
        assertEquals(condition.getId(), read.getConditionStructure().getId());

        // An activity with no courses, limits or condition id must load empty lists rather than
        // null, and a null condition.
        TrainSignUpActivity bare = dao.insert(new TrainSignUpActivity());
        bare = dao.fetchLinks(dao.fetch(TrainSignUpActivity.class, bare.getId()), null);
        assertTrue(bare.getCourseList().isEmpty());
        assertTrue(bare.getTypeLimits().isEmpty());
        assertNull(bare.getConditionStructure());
    }

    @Test
    public void courseStoresJsonColumnsAndLoadsItsTimeSlots() {
        TrainSignUpCourse course = new TrainSignUpCourse().setCourseLocationCoordinates(Arrays.asList(120.5, 30.25))
                .setUnionLimit(Collections.singletonList(NutMap.NEW().setv("union", "A").setv("limit", 5)))
                .setHasRegisterNum(7).setIsSign(true);
        dao.insert(course);
        TrainSignUpCourse other = dao.insert(new TrainSignUpCourse());
        dao.insert(new TrainSignUpActivityCourse().setCourseId(course.getId()).setCourseLimitNum(1));
        dao.insert(new TrainSignUpActivityCourse().setCourseId(course.getId()).setCourseLimitNum(2));
        // This slot belongs to the other course, so the count of 2 proves that only slots whose
        // courseId matches are loaded.
        dao.insert(new TrainSignUpActivityCourse().setCourseId(other.getId()));

        TrainSignUpCourse read = dao.fetchLinks(dao.fetch(TrainSignUpCourse.class, course.getId()), "courseTimeList");
        assertEquals(Arrays.asList(120.5, 30.25), read.getCourseLocationCoordinates());
        assertEquals("A", read.getUnionLimit().get(0).getString("union"));
        assertEquals(5, read.getUnionLimit().get(0).getInt("limit"));
        assertEquals(2, read.getCourseTimeList().size());
        for (TrainSignUpActivityCourse slot : read.getCourseTimeList()) {
            assertEquals(course.getId(), slot.getCourseId());
        }
        // hasRegisterNum and isSign were set to 7 and true but read back null, so they are not
        // stored and any value must be filled in after reading.
        assertNull(read.getHasRegisterNum());
        assertNull(read.getIsSign());
    }

    @Test
    public void signUpTypeLoadsItsMobileColumnsAndCountsSelfByDefault() {
        TrainMobileSignColumn column = new TrainMobileSignColumn();
        column.setSelectValues(Arrays.asList("M", "L"));
        column.setFileType(Arrays.asList("jpg", "pdf"));
        TrainSignUpType type = new TrainSignUpType();
        type.setTrainMobileSignColumnList(Arrays.asList(column, new TrainMobileSignColumn()));
        dao.insertWith(type, "trainMobileSignColumnList");
        // This column has no type, so the count of 2 below shows the link matches on typeId
        // instead of loading every column.
        dao.insert(new TrainMobileSignColumn());

        TrainSignUpType read = dao.fetchLinks(dao.fetch(TrainSignUpType.class, type.getId()), null);
        // selfAddFamily was never set, yet it must read back as TRUE.
        assertEquals(Boolean.TRUE, read.getSelfAddFamily());
        assertEquals(2, read.getTrainMobileSignColumnList().size());
        // The column is fetched on its own to check the typeId that insertWith gave it and both
        // list columns.
        TrainMobileSignColumn readColumn = dao.fetch(TrainMobileSignColumn.class, column.getId());
        assertEquals(type.getId(), readColumn.getTypeId());
        assertEquals(Arrays.asList("M", "L"), readColumn.getSelectValues());
        assertEquals(Arrays.asList("jpg", "pdf"), readColumn.getFileType());
    }

    @Test
    public void userSignUpsStoreValuesAndAreFoundByCourse() {
        List<NutMap> values = Collections.singletonList(NutMap.NEW().setv("phone", "138"));
        dao.insert(new TrainSignUpUser().setCourseId("course-u").setUserId("u1").setMobileColumnsValue(values).setState(2));
        dao.insert(new TrainSignUpUser().setCourseId("course-u").setUserId("u2"));
        dao.insert(new TrainSignUpUser().setCourseId("course-v").setUserId("u1"));

        // Sorting by userId makes the first result the u1 row, the only one given values and a
        // state, while the course-v row must be left out.
        List<TrainSignUpUser> found = dao.query(TrainSignUpUser.class,
                Cnd.where("courseId", "=", "course-u").asc("userId"));
        assertEquals(2, found.size());
        assertEquals("138", found.get(0).getMobileColumnsValue().get(0).getString("phone"));
        assertEquals(Integer.valueOf(2), found.get(0).getState());
    }

    @Test
    public void userCourseRecordsCheckInAndGiftPickup() {
        TrainSignUpUserCourse record = dao.insert(new TrainSignUpUserCourse().setUserId("u9").setCourseId("c9"));
        // A second record for the same user on another course, so the lookup by user and course
        // below must pick the c9 row.
        dao.insert(new TrainSignUpUserCourse().setUserId("u9").setCourseId("c8"));
        TrainSignUpUserCourse fresh = dao.fetch(TrainSignUpUserCourse.class, record.getId());
        // A new record reads attend as false, while isReceive stays null until a pickup is
        // recorded.
        assertFalse(fresh.isAttend());
        assertNull(fresh.getIsReceive());

        Date attended = new Date(1767229200000L), received = new Date(1767232800000L);
        // update writes the object by its id, so all five fields set in the chain are saved in one
        // call.
        dao.update(fresh.setAttend(true).setAttendTime(attended).setSignScannerCodeUserId("scanner")
                .setIsReceive(true).setReceiveTime(received));

        // Fetching by user and course instead of by id also checks that the update changed the c9
        // row and not the c8 one.
        TrainSignUpUserCourse read = dao.fetch(TrainSignUpUserCourse.class,
                Cnd.where("userId", "=", "u9").and("courseId", "=", "c9"));
        assertTrue(read.isAttend());
        assertEquals(attended, read.getAttendTime());
        assertEquals("scanner", read.getSignScannerCodeUserId());
        assertTrue(read.getIsReceive());
        assertEquals(received, read.getReceiveTime());
    }
}
