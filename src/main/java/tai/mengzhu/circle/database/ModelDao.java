/*
 * Reads content rows from a bundled SQLite database that is copied from assets into the app's
 * databases directory on first use. Each query method opens the database through openDatabase,
 * runs raw SQL against the model, novelmodel or xsmodel table, and copies the columns it needs
 * into fresh entity objects. It then closes both cursor and database before returning, so nothing
 * stays open between calls. The static methods build a throwaway instance only to reach
 * openDatabase.
 */
package tai.mengzhu.circle.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.BookModel;
import tai.mengzhu.circle.entity.DataModel;
import tai.mengzhu.circle.entity.Tab2Model;

public class ModelDao {
    public static List<DataModel> queryRandomModels(int offset, int size) {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // Offset and size are bound into SQLite's "limit offset,count" form, so offset 20, size 10
        // skips 20 rows and returns the next 10. Because RANDOM() reshuffles on every call,
        // successive pages are not slices of one fixed order.
        Cursor cursor = database.rawQuery("select * from model order BY RANDOM() limit ?,? ", new String[]{offset + "", size + ""});
        List<DataModel> dataModels = new ArrayList<>();
        // moveToFirst is false on an empty result, so no rows yield an empty list and the loop
        // body never reads a cursor with no current row.
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.author = cursor.getString(cursor.getColumnIndex("author"));
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        // Closing here, after all rows are copied into plain objects, means the returned list does
        // not depend on the cursor or the database.
        cursor.close();
        database.close();
        return dataModels;
    }

    public static List<Tab2Model> queryAuthorTabs() {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // Grouping by author gives one row per author. The type shown is taken from whichever row
        // SQLite picks inside that author's group.
        Cursor cursor = database.rawQuery("select author,type from model  "
                + " group by author order BY RANDOM()", null);
        List<Tab2Model> tab2Models = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                Tab2Model tab2Model = new Tab2Model();
                tab2Model.author = cursor.getString(cursor.getColumnIndex("author"));
                tab2Model.type = cursor.getString(cursor.getColumnIndex("type"));
                tab2Models.add(tab2Model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return tab2Models;
    }

    public static List<DataModel> queryModelsByAuthor(String author) {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // The author is passed as a bound argument rather than concatenated into the SQL.
        Cursor cursor = database.rawQuery("select * from model where author =? order BY RANDOM()", new String[]{author});
        List<DataModel> dataModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                // The author column is not copied here, so each DataModel's author stays at its
                // default.
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataModels;
    }

    public static List<BookModel> queryNovelTypes() {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // Yields each distinct type once, in random order. Only the type field of each BookModel
        // is set.
        Cursor cursor = database.rawQuery("select type from novelmodel group by type order BY RANDOM()", null);
        List<BookModel> bookModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                BookModel bookModel = new BookModel();
                bookModel.type = cursor.getString(cursor.getColumnIndex("type"));
                bookModels.add(bookModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return bookModels;
    }

    public static List<DataModel> queryNovelsByType(String type) {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // There is no ORDER BY or LIMIT, so every matching row is returned in SQLite's natural
        // order.
        Cursor cursor = database.rawQuery("select * from novelmodel where type = ?", new String[]{type});
        List<DataModel> dataModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.author = cursor.getString(cursor.getColumnIndex("author"));
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataModels;
    }

    public static List<DataModel> queryXsModelsByType(String type) {
        ModelDao dao = new ModelDao();
        final SQLiteDatabase database = dao.openDatabase(App.getContext());
        // Caps the result at 5 rows of the type, with no ordering clause.
        Cursor cursor = database.rawQuery("select * from xsmodel where type = ? limit 5", new String[]{type});
        List<DataModel> dataModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel dataModel = new DataModel();
                dataModel.title = cursor.getString(cursor.getColumnIndex("title"));
                dataModel.img = cursor.getString(cursor.getColumnIndex("img"));
                dataModel.content = cursor.getString(cursor.getColumnIndex("content"));
                dataModel.author = cursor.getString(cursor.getColumnIndex("author"));
                dataModels.add(dataModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return dataModels;
    }


    /**
     * 打开数据库，不存在时先从assets目录下的data.db复制
     *
     * @param context 上下文
     * @return 数据库对象
     */
    public SQLiteDatabase openDatabase(Context context) {
        //    /data/data/包名/databases
        String pathStr = context.getDatabasePath("data.db").getParent();

        //    /data/data/包名/databases/data.db
        String pathFile = pathStr + "/data.db";

        // An existing file is always opened as is, so a database already copied to the device is
        // never replaced by a newer asset.
        File dbFile = new File(pathFile);
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }

        File file = new File(pathStr);
        Log.i("test", "pathStr=" + file);
        // The mkdir result is only logged. It is false when the directory already exists. If the
        // directory truly cannot be made, the FileOutputStream below throws, and the catch returns
        // null.
        boolean result = file.mkdir();//创建目录
        Log.i("test", result ? "创建成功" : "创建失败");

        // 把assets目录下的数据库data.db文件 写到dbFile文件中
        try (InputStream is = context.getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {

            Log.i("test", is + "");
            // Copies in 1024-byte chunks. read returns -1 at end of stream, which ends the loop.
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // A partial copy is removed, so the next call copies again instead of opening it.
            dbFile.delete();
            return null;
        }
        // After a successful copy, the file now exists. The recursive call therefore takes the
        // first branch and returns after one level.
        return this.openDatabase(context);
    }
}
