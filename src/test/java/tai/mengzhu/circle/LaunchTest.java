package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.thgpdb.rcdvsss.nhmpivq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.mengzhu.circle.activty.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherFillsEveryList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] lists = {R.id.homeMenus, R.id.tab2Menus, R.id.featuredBooks, R.id.homeList1, R.id.homeList2,
                R.id.authorList, R.id.askList, R.id.tab3List, R.id.imageBooks};
        for (int id : lists) {
            RecyclerView list = activity.findViewById(id);
            System.out.println(activity.getResources().getResourceEntryName(id) + " " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
            assertTrue(list.getAdapter().getItemCount() > 0);
        }
    }
}
