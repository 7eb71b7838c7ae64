/*
 * Exercises the Room database and its four DAOs against one shared AppDatabase instance that
 * `setUp` empties before each test. Every DAO call goes through `offMain`, because Room refuses to
 * query on the main thread. The small builders fill only the columns the queries filter or sort
 * on, and `ids` turns result rows into id lists so that both membership and order can be compared.
 */
package com.fenvidor.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;



import com.fenvidor.excel.entitys.ChartTemplateEntity;
import com.fenvidor.excel.entitys.CoursewareTemplateEntity;
import com.fenvidor.excel.entitys.TemplateEntity;
import com.fenvidor.excel.entitys.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * This is the same singleton for every test, so rows would carry over between tests without
     * the `clearAllTables` call in `setUp`.
     */
    private AppDatabase db;

    /** Room refuses the main thread, so the DAOs run on a worker as the app would run them. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Each call gets its own single-thread executor. `get()` blocks until the work finishes
        // and rethrows its failure wrapped in an ExecutionException. The shutdown in `finally`
        // stops a thread from being left behind per call.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    @Before
    public void setUp() throws Exception {
        // `getInstance` hands back the shared instance, which `appCreatesOneDatabase` checks by
        // identity.
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        offMain(() -> {
            db.clearAllTables();
            return null;
        });
    }

    /**
     * Only `status`, `collect` and `file_url` matter to the template queries. The name is derived
     * from the id, e.g. id 3 gives "模板3".
     */
    private static TemplateEntity template(int id, int status, int collect, String fileUrl) {
        TemplateEntity t = new TemplateEntity();
        t.id = id;
        t.status = status;
        t.collect = collect;
        t.file_url = fileUrl;
        t.name = "模板" + id;
        return t;
    }

    /**
     * Chart rows are built the same way, with `create_time` as the sort key. The ISO date strings
     * sort as text in date order.
     */
    private static ChartTemplateEntity chart(int id, int status, int collect, String createTime) {
        ChartTemplateEntity c = new ChartTemplateEntity();
        c.id = id;
        c.status = status;
        c.collect = collect;
        c.create_time = createTime;
        c.name = "图表" + id;
        return c;
    }

    /**
     * Accepts rows of the three template entity types only. Any other row type would fail the cast
     * to CoursewareTemplateEntity.
     */
    private static List<Integer> ids(List<?> rows) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : rows) {
            ids.add(row instanceof TemplateEntity ? ((TemplateEntity) row).id
                    : row instanceof ChartTemplateEntity ? ((ChartTemplateEntity) row).id
                    : ((CoursewareTemplateEntity) row).id);
        }
        return ids;
    }

    @Test
    public void appCreatesOneDatabase() {
        assertSame(db, AppDatabase.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void templatesFilterByStatusCollectAndFileUrl() throws Exception {
        offMain(() -> {
            // Rows go in out of id order (3, 1, 2), so the order in each result comes from the
            // query, not from insertion order.
            db.templateEntityDao().insertTemplates(template(3, 1, 0, "a.xlsx"), template(1, 1, 1, null),
                    template(2, 0, 1, ""));
            return null;
        });
        // Only status 1 counts as enabled: rows 3 and 1, returned by ascending id.
        assertEquals(List.of(1, 3), ids(offMain(() -> db.templateEntityDao().getEnabledTemplates())));
        // `collect` 1 selects rows 1 and 2, whatever their status.
        assertEquals(List.of(1, 2), ids(offMain(() -> db.templateEntityDao().getCollectedTemplates())));
        // An empty file URL still counts as present and only null is left out. So row 2 (empty)
        // and row 3 ("a.xlsx") match, and row 1 (null) does not.
        assertEquals(List.of(2, 3), ids(offMain(() -> db.templateEntityDao().getTemplatesWithFileUrl())));
        // An id with no row yields null rather than an exception.
        assertNull(offMain(() -> db.templateEntityDao().getTemplateById(9)));

        // A clashing id replaces the whole row.
        offMain(() -> {
            // Inserting id 3 again replaces the whole row instead of merging it, so the old
            // "a.xlsx" becomes null.
            db.templateEntityDao().insertTemplates(template(3, 0, 0, null));
            return null;
        });
        TemplateEntity replaced = offMain(() -> db.templateEntityDao().getTemplateById(3));
        assertEquals(0, replaced.status);
        assertNull(replaced.file_url);
    }

    @Test
    public void chartTemplatesOrderByCreateTimeAndCollectedReadAsTemplates() throws Exception {
        offMain(() -> {
            db.chartTemplateDao().insertChartTemplates(chart(1, 1, 1, "2024-01-01"), chart(2, 1, 0, "2024-03-01"),
                    chart(3, 0, 1, "2024-02-01"));
            return null;
        });
        // Rows 1 and 2 are enabled; newest first puts row 2 (March) before row 1 (January). Row 3
        // is left out because its status is 0.
        assertEquals(List.of(2, 1), ids(offMain(() -> db.chartTemplateDao().getEnabledChartTemplates())));
        // Collected rows 1 and 3 come back even though row 3 is disabled.
        assertEquals(List.of(1, 3), ids(offMain(() -> db.chartTemplateDao().getCollectedChartTemplates())));
        assertEquals("图表3", offMain(() -> db.chartTemplateDao().getChartTemplateById(3)).name);
        assertNull(offMain(() -> db.chartTemplateDao().getChartTemplateById(9)));
    }

    @Test
    public void coursewareTemplatesAreEnabledNewestFirst() throws Exception {
        offMain(() -> {
            // The courseware rows are written with raw SQL on the open helper, filling only `id`,
            // `create_time` and `status`.
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO CoursewareTemplateEntity (id, create_time, status) VALUES (?, ?, ?), (?, ?, ?), (?, ?, ?)",
                    new Object[]{1, "2024-01-01", 1, 2, "2024-05-01", 1, 3, "2024-09-01", 0});
            return null;
        });
        // Row 3 is the newest but disabled, so the result is row 2 (May), then row 1 (January).
        assertEquals(List.of(2, 1), ids(offMain(() -> db.coursewareTemplateDao().getEnabledCoursewareTemplates())));
    }

    @Test
    public void videoModelsAreFoundByVid() throws Exception {
        VideoModel video = new VideoModel();
        video.vid = "v1";
        video.title = "课程";
        video.index = "3";
        // A millisecond timestamp beyond the int range checks that `shouTime` survives the round
        // trip as a long.
        video.shouTime = 1700000000000L;
        offMain(() -> {
            db.videoModelDao().insertVideoModels(video);
            return null;
        });
        // The lookup is by the string `vid`, and an unknown `vid` returns null.
        VideoModel found = offMain(() -> db.videoModelDao().query("v1"));
        assertEquals("课程", found.title);
        assertEquals("3", found.index);
        assertEquals(1700000000000L, found.shouTime);
        assertNull(offMain(() -> db.videoModelDao().query("v2")));
    }
}
