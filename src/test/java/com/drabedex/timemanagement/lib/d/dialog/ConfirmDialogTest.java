package com.drabedex.timemanagement.lib.d.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.drabedex.timemanagement.AppStarter;
import com.drabedex.timemanagement.free.FreeMainActivity;
import com.drabedex.timemanagement.lib.ResourceIds;
import com.drabedex.view.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared CustomDialog as ConfirmDialogFragment shows it: the task list's Clear question. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
    @Test
    public void theClearQuestionReportsEachAnswerToTheActivity() {
        FreeMainActivity main = AppStarter.startMain().get();
        ListView list = (ListView) main.findViewById(android.R.id.list);
        int rows = list.getCount();
        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahi).performClick();

        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiAwp).performClick();
        Dialog confirm = AppStarter.dialog(main, "c");
        assertFalse(((TextView) confirm.findViewById(ViewIds.drabedexDialog_alertTitle)).getText().toString().isEmpty());
        assertEquals(View.VISIBLE, confirm.findViewById(ViewIds.drabedexDialog_message).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(ViewIds.drabedexDialog_btnNegative).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(ViewIds.drabedexDialog_btnNeutral).getVisibility());
        AppStarter.click(confirm, false);
        assertFalse(confirm.isShowing());
        assertNull(AppStarter.dialog(main, "c"));
        assertEquals(rows, list.getCount());

        main.findViewById(ResourceIds.uaqqrCalausgjLkjl_jxaDedahiAwp).performClick();
        AppStarter.click(AppStarter.dialog(main, "c"), true);
        assertEquals(0, list.getCount());
        assertTrue(rows > 0);
    }
}
