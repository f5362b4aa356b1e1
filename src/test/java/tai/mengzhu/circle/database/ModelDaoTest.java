/*
 * Robolectric tests of the ModelDao queries and the StaticContent menus against the bundled
 * database. They check exact row counts per query, that every menu's type has rows, how author
 * tabs join their titles, and that image books line up with banner urls. The first test also uses
 * SQLiteDebug to check that no connection to a file ending in data.db is left open after the
 * queries.
 */
package tai.mengzhu.circle.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDebug;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;

@RunWith(RobolectricTestRunner.class)
public class ModelDaoTest {
    @Test
    public void eachQueryReadsTheBundledDatabase() {
        List<DataModel> all = ModelDao.queryRandomModels(0, 100);
        // Asking for 100 rows still yields ten, each with a distinct title and non-empty content
        // and author. With ten rows in all, (6, 6) returning four matches reading the first
        // argument as an offset: 10 - 6 = 4.
        assertEquals(10, all.size());
        Set<String> titles = new HashSet<>();
        for (DataModel model : all) {
            titles.add(model.title);
            assertTrue(!model.content.isEmpty() && !model.author.isEmpty());
        }
        assertEquals(10, titles.size());
        assertEquals(4, ModelDao.queryRandomModels(6, 6).size());

        assertEquals(4, ModelDao.queryAuthorTabs().size());
        List<DataModel> byAuthor = ModelDao.queryModelsByAuthor("墨白");
        assertEquals(3, byAuthor.size());
        // Rows fetched by author come back with author null, so that column is not filled by this
        // query.
        assertNull(byAuthor.get(0).author);

        assertEquals(4, ModelDao.queryNovelTypes().size());
        assertEquals(3, ModelDao.queryNovelsByType("仙侠").size());
        assertEquals(5, ModelDao.queryXsModelsByType("玄幻").size());
        assertEquals(2, ModelDao.queryXsModelsByType("黑客").size());
        // Runs after every query above, so a database that any of them left open would still be
        // listed here.
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
            assertFalse("left open: " + stats.dbName, stats.dbName.endsWith("data.db"));
        }
    }

    @Test
    public void everyMenuTypeHasBooks() {
        for (List<BookModel> menu : List.of(StaticContent.getHomeMenus(), StaticContent.getTab2Menus(), StaticContent.getFeaturedBooks())) {
            for (BookModel model : menu) {
                assertTrue(model.type, !ModelDao.queryXsModelsByType(model.type).isEmpty());
            }
        }
    }

    @Test
    public void authorTabsJoinEachAuthorsTitles() {
        for (Tab2Model tab : StaticContent.getAuthorTabs()) {
            StringBuilder joined = new StringBuilder();
            for (DataModel model : tab.mModels) {
                // Each title is wrapped as 《title》 and followed by 、, including the last one, so
                // content must end with 、.
                joined.append("《").append(model.title).append("》、");
            }
            assertEquals(joined.toString(), tab.content);
            assertTrue(tab.mModels.size() >= 2);
        }
    }

    @Test
    public void imageBooksPairEachNovelTypeWithABannerInOrder() {
        List<BookModel> books = StaticContent.getImageBooks();
        for (int i = 0; i < books.size(); i++) {
            // Index i of the image books must match index i of the banner urls; a shorter banner
            // list fails with IndexOutOfBoundsException.
            assertEquals(StaticContent.getBannerUrls().get(i), books.get(i).img);
            assertEquals(3, ModelDao.queryNovelsByType(books.get(i).type).size());
        }
    }
}
