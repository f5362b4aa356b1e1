/*
 * Robolectric tests of the bookshelf flow. They cover adding a book through AddsjActivity and its
 * file and cover choosers, the permission rationale when all-files access is missing, the .txt
 * file chooser and the paged reader. Files are written under external storage, chooser results are
 * faked with receiveResult, and books are kept through LitePal.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.Screens.tap;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nurmemet.readbook.widget.NurReaderView;
import com.thgpdb.rcdvsss.nhmpivq.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.AddsjActivity;
import tai.mengzhu.circle.activty.BookshelfActivity;
import tai.mengzhu.circle.activty.CheckFileActivity;
import tai.mengzhu.circle.activty.TurnBookActivity;
import tai.mengzhu.circle.entity.SjModel;

@RunWith(RobolectricTestRunner.class)
public class BookshelfTest {
    private File storage;

    @Before
    public void setUp() {
        // Every file in these tests is written below storage, the directory the file-chooser test
        // expects to be scanned.
        ShadowEnvironment.addExternalDir(RuntimeEnvironment.getApplication().getFilesDir().getPath());
        storage = Environment.getExternalStorageDirectory();
    }

    private File write(String name, String text) throws Exception {
        File file = new File(storage, name);
        // Missing parent folders are created, so nested names like "deep/er/b.txt" work.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Validation failures on save are reported as toasts; this returns the latest one's text.
     */
    private static String toastAfterSave(AddsjActivity add) {
        tap(add.findViewById(R.id.save));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aBookAddedThroughTheChoosersShowsFirstOnTheShelf() throws Exception {
        SjModel older = new SjModel();
        older.name = "旧书";
        // One book is saved beforehand, so the shelf must open with exactly one row.
        older.save();
        File book = write("books/novel.txt", "第一章\n");
        File cover = write("cover.png", "png");

        BookshelfActivity shelf = Robolectric.buildActivity(BookshelfActivity.class).setup().get();
        assertEquals(1, Screens.adapter(shelf, R.id.list).getData().size());
        tap(shelf.findViewById(R.id.topbar_right_btn));
        Intent addIntent = shadowOf(shelf).getNextStartedActivity();
        AddsjActivity add = Robolectric.buildActivity(AddsjActivity.class, addIntent).setup().get();

        // Fields are checked in the order name, book, cover: each message appears while the
        // earlier fields are filled and the later ones are empty.
        assertEquals("书籍名称不能为空", toastAfterSave(add));
        ((EditText) add.findViewById(R.id.inputst)).setText("新书");
        assertEquals("书籍不能为空", toastAfterSave(add));

        tap(add.findViewById(R.id.tvBook));
        Intent choose = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CheckFileActivity.class.getName(), choose.getComponent().getClassName());
        // The faked chooser result carries the same "title" and "path" extras that
        // CheckFileActivity returns in the chooser test.
        Intent chosen = new Intent().putExtra("title", book.getName()).putExtra("path", book.getPath());
        shadowOf(add).receiveResult(choose, Activity.RESULT_OK, chosen);
        assertEquals("novel.txt", Screens.text(add, R.id.tvBook));
        assertEquals("书籍封面不能为空", toastAfterSave(add));

        tap(add.findViewById(R.id.cover));
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The cover comes back as a file URI, and the saved imagepath must equal the plain file
        // path.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        tap(add.findViewById(R.id.save));
        assertTrue(add.isFinishing());

        // The shelf activity, still alive and not recreated, must now show two rows with the new
        // book first.
        assertEquals(2, Screens.adapter(shelf, R.id.list).getData().size());
        SjModel saved = (SjModel) Screens.adapter(shelf, R.id.list).getData().get(0);
        assertEquals("新书", saved.name);
        assertEquals(book.getPath(), saved.path);
        assertEquals(cover.getPath(), saved.imagepath);

        // Tapping the row opens the reader with the book's path and database id.
        Intent read = Screens.tapRow(shelf, R.id.list, 0);
        assertEquals(TurnBookActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(book.getPath(), read.getStringExtra("path"));
        assertEquals((long) saved.id, read.getLongExtra("id", 0));
    }

    @Test
    public void withoutAllFilesAccessTheRationaleLeadsToTheSetting() {
        Application app = RuntimeEnvironment.getApplication();
        // The test relies on this denied app op making Environment.isExternalStorageManager()
        // return false, which takes AddsjActivity down the permission path.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        AddsjActivity add = Robolectric.buildActivity(AddsjActivity.class).setup().get();
        tap(add.findViewById(R.id.tvBook));
        // No chooser is started; PermissionHelper shows its rationale instead, and the positive
        // button opens the all-files-access settings screen.
        assertNull(shadowOf(add).getNextStartedActivityForResult());
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(rationale.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(add).getNextStartedActivity().getAction());
    }

    @Test
    public void fileChooserListsTxtFilesAndReturnsTheTappedOne() throws Exception {
        // Two rows are expected, one being b.txt two folders deep, so the scan must reach nested
        // folders.
        write("a.txt", "a");
        File nested = write("deep/er/b.txt", "b");
        write("c.TXT", "c");
        write("d.pdf", "d");
        CheckFileActivity check = Robolectric.buildActivity(CheckFileActivity.class).setup().get();
        // The list fills asynchronously, so this polls up to 100 times, 50 ms apart, idling
        // between sleeps so posted results are applied.
        for (int i = 0; i < 100 && Screens.adapter(check, R.id.list).getData().isEmpty(); i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        assertEquals(2, Screens.adapter(check, R.id.list).getData().size());
        int row = 0;
        // The test does not fix the row order, so it searches for b.txt.
        for (int i = 0; i < 2; i++) {
            TextView title = Screens.row(check, R.id.list, i).findViewById(R.id.title);
            if (title.getText().toString().equals("b.txt")) {
                row = i;
            }
        }
        tap(Screens.row(check, R.id.list, row));
        assertTrue(check.isFinishing());
        // A tapped row returns RESULT_OK with the file's name and full path, then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertEquals("b.txt", shadowOf(check).getResultIntent().getStringExtra("title"));
        assertEquals(nested.getPath(), shadowOf(check).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void readerShowsTheFirstPageAndATapTurnsIt() throws Exception {
        StringBuilder text = new StringBuilder();
        // 200 lines make the text longer than one page, so the first page shows only a prefix.
        for (int i = 1; i <= 200; i++) {
            text.append("第").append(i).append("行：少年离开故乡，踏上一条谁也没有走过的路。\n");
        }
        File book = write("long.txt", text.toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TurnBookActivity.class)
                .putExtra("title", "长书").putExtra("path", book.getPath()).putExtra("id", 1L);
        TurnBookActivity reader = Robolectric.buildActivity(TurnBookActivity.class, intent).setup().get();
        NurReaderView page = reader.findViewById(R.id.nurReaderView);
        String first = page.getText().toString();
        assertTrue(first.startsWith("第1行"));
        assertTrue(first.length() < text.length());

        // A down and up at three quarters of the width, near the top, make a tap that turns to the
        // next page.
        float x = page.getWidth() * 0.75f;
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        // The two pages must join into a prefix of the text, so nothing is skipped or repeated
        // between them.
        assertTrue(text.toString().startsWith(first + page.getText()));
        // Only the first entry under that tag is checked.
        assertEquals("onChange: 1", ShadowLog.getLogsForTag("8899").get(0).msg);
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("8899").get(0).type);
    }
}
