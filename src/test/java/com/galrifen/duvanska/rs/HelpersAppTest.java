/*
 * Tests helper classes directly on the started shell activity instead of through a screen. It
 * covers DialogManager's dialogs, the view pager binding and its fragment pages, the recycler
 * view, edit text and number binding adapters, and ShellViewModel.insert. Dialog tests show a
 * builder, take the newest dialog after the main looper has run, then click rows or buttons and
 * check what the listener got. Pager tests first open the places screen so its PlacesViewModel
 * exists, then bind a pager they add to the activity's content. The insert tests read what the
 * test server stored, or the error dialog shown when nothing listens.
 */
package com.galrifen.duvanska.rs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galrifen.duvanska.rs.binding.adapter.DoubleToTextBindingAdapter;
import com.galrifen.duvanska.rs.binding.adapter.EditTextBindingAdapter;
import com.galrifen.duvanska.rs.binding.adapter.RecyclerViewBindingAdapter;
import com.galrifen.duvanska.rs.binding.adapter.ViewPagerBindingAdapter;
import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.localhost.entity.Places2;
import com.galrifen.duvanska.rs.database.localhost.entity.QuestionPlot;
import com.galrifen.duvanska.rs.databinding.ItemPlacesBinding;
import com.galrifen.duvanska.rs.modules.user.PlacesViewModel;
import com.galrifen.duvanska.rs.modules.user.ShellViewModel;
import com.galrifen.duvanska.rs.mvvm.view.adapter.ViewPagerViewAdapter;
import com.galrifen.duvanska.rs.ui.DialogManager;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Issue 9: the helpers no screen calls, on the shell activity.
 */
public class HelpersAppTest extends AppTestBase {

    private static String text(Dialog dialog, int id) {
        // Assumes the view with this id exists in the dialog and is a TextView; otherwise the test
        // fails with an exception.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Places2 place(int id, String name) {
        Places2 place = new Places2();
        place.setId(id);
        place.setName(name);
        return place;
    }

    // --- ui.DialogManager ---

    @Test
    public void listDialogShowsFieldAndHandsBackTappedValue() {
        List<Places2> places = Arrays.asList(place(1, "Beograd"), place(2, "Novi Sad"));
        List<Places2> picked = new ArrayList<>();
        // Each row shows the value's field named by the third argument, and the tapped value is
        // added to picked.
        new DialogManager(shell.getResources()).createListDialogBuilder(shell, places, "name", picked::add).show();
        AlertDialog dialog = latestDialog();

        ListView list = dialog.getListView();
        ListAdapter rows = list.getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("Beograd", rows.getItem(0));
        assertEquals("Novi Sad", rows.getItem(1));

        // The view argument is null here; tapping position 1 should hand back the second place and
        // close the dialog.
        list.performItemClick(null, 1, rows.getItemId(1));
        idle();
        assertEquals(Arrays.asList(places.get(1)), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listDialogUnknownFieldGivesBlankRows() {
        List<Places2> places = Arrays.asList(place(1, "Beograd"), place(2, "Novi Sad"));
        List<Places2> picked = new ArrayList<>();
        // A field name that no value has still gives one row per value, each with empty text.
        new DialogManager(shell.getResources()).createListDialogBuilder(shell, places, "nope", picked::add).show();
        AlertDialog dialog = latestDialog();

        ListAdapter rows = dialog.getListView().getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("", rows.getItem(0));
        assertEquals("", rows.getItem(1));
        // the rows still map to the values
        dialog.getListView().performItemClick(null, 0, rows.getItemId(0));
        assertEquals(Arrays.asList(places.get(0)), picked);

        // a value whose field holds null shows a blank row beside the others
        new DialogManager(shell.getResources()).createListDialogBuilder(shell,
                Arrays.asList(place(1, "Beograd"), place(3, null)), "name", picked::add).show();
        // The row for the null name has empty text, not the text null.
        ListAdapter named = latestDialog().getListView().getAdapter();
        assertEquals("Beograd", named.getItem(0));
        assertEquals("", named.getItem(1));
    }

    @Test
    public void okAndConfirmationDialogsReachTheirListeners() {
        DialogManager manager = new DialogManager(shell.getResources());
        boolean[] ok = new boolean[1];
        manager.createOkDialogBuilder(shell, () -> ok[0] = true).show();
        AlertDialog okDialog = latestDialog();
        // The ok button is the neutral button, labelled with dialog_ok_button.
        assertEquals(shell.getString(R.string.dialog_ok_button),
                okDialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        okDialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(ok[0]);
        assertFalse(okDialog.isShowing());

        List<Boolean> answers = new ArrayList<>();
        // The positive button reports true and the negative button false; the list keeps them in
        // click order.
        manager.createConfirmationDialogBuilder(shell, answers::add).show();
        AlertDialog yes = latestDialog();
        yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        manager.createConfirmationDialogBuilder(shell, answers::add).show();
        AlertDialog no = latestDialog();
        no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList(true, false), answers);
        assertFalse(yes.isShowing());
        assertFalse(no.isShowing());
    }

    @Test
    public void defaultNetworkErrorDialogShowsTitleAndMessage() {
        // The exception's message becomes the dialog's message, under the error_network_error
        // title.
        new DialogManager(shell.getResources()).showDefaultNetworkErrorDialog(shell, new Exception("timeout"));
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shell.getString(R.string.error_network_error), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals("timeout", text(dialog, android.R.id.message));
    }

    // --- binding.adapter.ViewPagerBindingAdapter + mvvm.view.adapter.ViewPagerViewAdapter ---

    /** A pager in the shell's content, bound as generated code would bind it; the item layout's view model. */
    private ViewPager pagerOnPlacesScreen(ObservableArrayList<Places2> items, PlacesViewModel[] viewModel) {
        // No click command is bound in this overload.
        return pagerOnPlacesScreen(items, viewModel, null);
    }

    private ViewPager pagerOnPlacesScreen(ObservableArrayList<Places2> items, PlacesViewModel[] viewModel, Command<Places2> click) {
        // Navigating and running the looper makes PlacesFragment current, so viewModel() returns
        // the view model that screen holds.
        app.getNavigationService().navigatePlacesFragment();
        idle();
        viewModel[0] = viewModel(PlacesViewModel.class);
        ViewPager pager = new ViewPager(shell);
        // Fragment pages are placed into their container by view id, so the pager needs an id and,
        // through the next line, a place in the activity's view tree.
        pager.setId(View.generateViewId());
        ((ViewGroup) shell.findViewById(android.R.id.content)).addView(pager);
        // Arguments in order: the items, the view model for each page's layout, the fragment
        // manager, the page layout, the click command, and null for the last one.
        ViewPagerBindingAdapter.setBindings(pager, items, viewModel[0], shell.getSupportFragmentManager(),
                R.layout.item_places, click, null);
        idle();
        return pager;
    }

    private static Fragment pageAt(ViewPager pager, int position) {
        return ((ViewPagerViewAdapter<?>) pager.getAdapter()).getItem(position);
    }

    @Test
    public void viewPagerShowsOnePagePerItemAndDropsRemovedOne() {
        ObservableArrayList<Places2> items = new ObservableArrayList<>();
        items.add(place(1, "Beograd"));
        items.add(place(2, "Novi Sad"));
        PlacesViewModel[] viewModel = new PlacesViewModel[1];
        ViewPager pager = pagerOnPlacesScreen(items, viewModel);

        assertEquals(2, pager.getAdapter().getCount());
        // There are two children because ViewPager by default keeps the page next to the current
        // one, so both pages have views.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < 2; i++) {
            Fragment page = pageAt(pager, i);
            assertSame(pager, page.getView().getParent());
            // Binding the page's view again gives its ItemPlacesBinding, whose view model must be
            // the screen's.
            ItemPlacesBinding binding = DataBindingUtil.bind(page.getView());
            assertSame(viewModel[0], binding.getViewModel());
        }

        Fragment second = pageAt(pager, 1);
        Fragment first = pageAt(pager, 0);
        // Removing from the observable list updates the pager: the old second page moves to
        // position 0 as the same fragment, and the first page leaves the fragment manager.
        items.remove(0);
        idle();
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, pager.getChildCount());
        assertSame(second, pageAt(pager, 0));
        assertTrue(second.isAdded());
        assertFalse(first.isAdded());
    }

    @Test
    public void viewPagerPagesFollowInsertedAndReplacedItems() {
        ObservableArrayList<Places2> items = new ObservableArrayList<>();
        items.add(place(1, "Beograd"));
        items.add(place(2, "Novi Sad"));
        List<Places2> clicked = new ArrayList<>();
        Command<Places2> click = clicked::add;
        ViewPager pager = pagerOnPlacesScreen(items, new PlacesViewModel[1], click);

        items.add(place(3, "Niš"));
        idle();
        // After the add and the replace, the items are the new place, the second place and the
        // third place, in that order.
        items.set(0, place(4, "Subotica"));
        idle();
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Each page is shown and given a looper run before its view is clicked, so every page
            // has a view, and its click passes the page's current item.
            pager.setCurrentItem(i, false);
            idle();
            pageAt(pager, i).getView().performClick();
        }
        // Equal lists show that each page took the item now at its position, including the
        // replaced first one.
        assertEquals(items, clicked);
    }

    @Test
    public void viewPagerPageRecreatedWithoutItsRequesterShowsNothing() {
        // An ItemFragment added directly, as when the system restores it, has no adapter to ask
        // for its item and creates no view.
        Fragment page = new ViewPagerViewAdapter.ItemFragment<>();
        shell.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        assertTrue(page.isAdded());
        assertNull(page.getView());
    }

    @Test
    public void viewPagerSelectedItemMovesPagerAndReadsBack() {
        ObservableArrayList<Places2> items = new ObservableArrayList<>();
        items.add(place(1, "Beograd"));
        items.add(place(2, "Novi Sad"));
        ViewPager pager = pagerOnPlacesScreen(items, new PlacesViewModel[1]);

        // Selecting an item moves the pager to that item's position, and reading the selection
        // back gives the same object.
        ViewPagerBindingAdapter.setSelectedItem(pager, items.get(1));
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertSame(items.get(1), ViewPagerBindingAdapter.getSelectedItem(pager));
    }

    @Test
    public void viewPagerItemsWithoutFragmentManagerThrow() {
        ObservableArrayList<Places2> items = new ObservableArrayList<>();
        items.add(place(1, "Beograd"));
        try {
            // Items with no fragment manager throw, and the message is checked exactly.
            ViewPagerBindingAdapter.setBindings(new ViewPager(shell), items, null, null, R.layout.item_places, null, null);
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
            assertEquals("You must bind fragment manager.", expected.getMessage());
        }
    }

    // --- RecyclerViewBindingAdapter, EditTextBindingAdapter, DoubleToTextBindingAdapter ---

    @Test
    public void recyclerViewModelBoundBeforeItemBinderReachesTheRows() {
        app.getNavigationService().navigatePlacesFragment();
        idle();
        PlacesViewModel viewModel = viewModel(PlacesViewModel.class);
        RecyclerView list = new RecyclerView(shell);
        // The view model is set first and the layout second; the rows must still get the view
        // model, so setting the binder keeps it.
        RecyclerViewBindingAdapter.setViewModel(list, Arrays.asList(place(1, "Beograd")), viewModel, null);
        RecyclerViewBindingAdapter.setItemViewBinder(list, R.layout.item_places);
        // The list is not attached to a window, so it is measured and laid out by hand to create
        // its rows.
        layOut(list);
        ItemPlacesBinding row = DataBindingUtil.bind(list.getChildAt(0));
        assertSame(viewModel, row.getViewModel());
    }

    @Test
    public void imeActionOptionOfTheFieldRunsTheCommand() {
        EditText field = new EditText(shell);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        int[] runs = new int[1];
        // The command runs only for the action that matches the field's imeOptions: SEARCH is
        // ignored, and DONE runs it once.
        EditTextBindingAdapter.setImeActionCommand(field, argument -> runs[0]++);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, runs[0]);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, runs[0]);
    }

    @Test
    public void doubleFieldKeepsNumberBeingTypedAndReadsItsOwnTextInAnyLocale() {
        EditText field = new EditText(shell);
        for (String typed : new String[]{"12.", "-"}) {
            field.setText(typed);
            // Reading the text as a number and writing it back must leave text that is still being
            // typed, such as a trailing point or a lone minus, as it was.
            DoubleToTextBindingAdapter.setDouble(field, DoubleToTextBindingAdapter.getDouble(field));
            assertEquals(typed, field.getText().toString());
        }

        Locale locale = Locale.getDefault();
        // Serbian formatting uses a comma as the decimal separator, so this checks that text
        // written by setDouble reads back as 1.5 under the same locale. The finally block restores
        // the default for later tests.
        Locale.setDefault(new Locale("sr", "RS"));
        try {
            DoubleToTextBindingAdapter.setDouble(field, 1.5);
            assertEquals(1.5, DoubleToTextBindingAdapter.getDouble(field), 0);
        } finally {
            Locale.setDefault(locale);
        }
    }

    // --- ShellViewModel.insert ---

    private static QuestionPlot answer(int plotId, int questionId) {
        QuestionPlot answer = new QuestionPlot();
        answer.setHeaderId(5);
        answer.setPlotId(plotId);
        answer.setQuestionId(questionId);
        answer.setCreated_on("2024-03-15");
        return answer;
    }

    @Test
    public void insertUploadsAnswersWithHeaderFields() throws Exception {
        ShellViewModel shellModel = ViewModelProviders.of(shell).get(ShellViewModel.class);
        // The arguments after the answers are the comment, the longitude (null here), the
        // latitude, the picture and the user id.
        shellModel.insert(Arrays.asList(answer(3, 11), answer(3, 12)), "suvo", null, "44.81", "file:///p.jpg", 7);

        // Waits for the file the server writes for the upload, then for the view model to finish.
        Path stored = server.getDataDir().resolve("questionplots-1.json");
        idleUntil(() -> Files.exists(stored));
        idleUntil(() -> !shellModel.isWorking());
        // Spaces are dropped so the checks do not depend on how the JSON is formatted; no expected
        // value contains a space.
        String json = new String(Files.readAllBytes(stored), StandardCharsets.UTF_8).replace(" ", "");
        assertTrue(json, json.contains("\"comment\":\"suvo\""));
        // A null longitude is sent as this fixed text.
        assertTrue(json, json.contains("\"longituda\":\"errorgpsforlongituda\""));
        assertTrue(json, json.contains("\"latituda\":\"44.81\""));
        // The user id is sent as a JSON string, not a number.
        assertTrue(json, json.contains("\"user_id\":\"7\""));
        assertTrue(json, json.contains("\"picture\":\"file:///p.jpg\""));
        // Each answer's plot and question ids sit next to each other in the stored JSON.
        assertTrue(json, json.contains("\"plotId\":3,\"questionId\":11"));
        assertTrue(json, json.contains("\"plotId\":3,\"questionId\":12"));
    }

    @Test
    public void insertErrorShowsErrorDialog() throws Exception {
        // Nothing listens on this port, so the upload's connection fails.
        int closedPort = setServerUriToClosedPort();
        ShellViewModel shellModel = ViewModelProviders.of(shell).get(ShellViewModel.class);
        shellModel.insert(Arrays.asList(answer(3, 11)), "suvo", "20.46", "44.81", null, 7);
        // The view model is still working right after the call, because the upload runs in the
        // background.
        assertTrue(shellModel.isWorking());

        idleUntil(() -> !shellModel.isWorking());
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shell.getString(R.string.error_dialog_unknown_error_title), text(dialog, androidx.appcompat.R.id.alertTitle));
        // The message names the port, showing that the connection error's text reaches the dialog.
        assertTrue(text(dialog, android.R.id.message).contains(String.valueOf(closedPort)));
    }
}
