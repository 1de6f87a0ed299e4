/*
 * Robolectric tests of the shop's address screen, run against AppTest's stub BackendServer. The
 * new-address test walks the save checks field by field, picks a region through the three-wheel
 * dialog, and reads the saved row back from the server. The edit test starts from a prefilled
 * address and checks that the server row is replaced, not added. The last test pins
 * StringUtil.isPhone.
 */
package com.lj.module_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.lj.module_shop.activity.AddressActivity;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import common.util.StringUtil;
import stubs.server.BackendServer;
import testing.AppTest;

/** The shop's address form, new and edit. */
public class AddressJobTest extends AppTest {

    /**
     * Walks depth-first with each parent before its children, so the list follows layout order;
     * the picker code below relies on this to meet the wheels in province, city, area order.
     */
    static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps save and reads the toast it raised, for each check the form fails.
     */
    static String saveToast(AddressActivity screen) {
        click(screen.tv_save);
        return lastToast();
    }

    @Test
    public void newAddressIsCheckedInOrderPickedAndSaved() throws Exception {
        // The saved row's userId is expected to be 1, taken from this pref.
        UserPrefs.setUserId(1L);
        AddressActivity screen = launch(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class));
        // Each save stops at the first field still missing or invalid: name, then phone, then
        // region, then detail.
        assertEquals("请填写收货人", saveToast(screen));
        screen.edt_name.setText("张三");
        // The second digit is 2, outside the 3 to 9 rule, so save stops at the phone check even
        // though the length is right.
        screen.edt_phone.setText("12812345678");
        assertEquals("请填写正确的手机号", saveToast(screen));
        screen.edt_phone.setText("13812345678");
        assertEquals("请选择省市区", saveToast(screen));

        click(screen.tv_address);
        List<View> picker = new ArrayList<>();
        // The region dialog is searched for its number pickers and for the confirm button found by
        // its text.
        views(latestDialog().getWindow().getDecorView(), picker);
        List<NumberPicker> wheels = new ArrayList<>();
        Button submit = null;
        for (View v : picker) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            } else if (v instanceof Button && ((Button) v).getText().toString().equals("确定")) {
                submit = (Button) v;
            }
        }
        // The first wheel's first entry is the province whose code is saved as 440000.
        assertEquals("广东省", wheels.get(0).getDisplayedValues()[0]);
        // Wheel values are indexes: city 1 and area 2 under province 0 give the codes 440300 and
        // 440305 checked after saving.
        wheels.get(1).setValue(1);
        wheels.get(2).setValue(2);
        click(submit);
        // The chosen names are joined with single spaces in province, city, area order.
        assertEquals("广东省 深圳市 南山区", screen.tv_address.getText().toString());

        assertEquals("请填写详细地址", saveToast(screen));
        screen.edt_address.setText("科技园1号");
        click(screen.tv_save);
        // Saving goes over the network, so the test waits for the screen to finish rather than
        // checking at once.
        waitFor(() -> screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The server held no addresses before, so the only row is this one.
        BackendServer.Address saved = server.addresses.get(0);
        assertEquals("张三 13812345678 科技园1号 1", saved.name + " " + saved.phone + " " + saved.address + " " + saved.userId);
        assertEquals(440000, saved.proCode);
        assertEquals(440300, saved.cityCode);
        assertEquals(440305, saved.areaCode);
    }

    @Test
    public void editedAddressIsPrefilledAndKeepsItsId() throws Exception {
        // The server must already hold id 7 for the save to update it; the screen itself receives
        // the address only through the extras.
        BackendServer.Address old = new BackendServer.Address();
        old.id = 7;
        old.name = "李四";
        server.addresses.add(old);
        MallAddressVo vo = new MallAddressVo();
        vo.id = 7;
        vo.name = "李四";
        vo.phone = "13900001111";
        vo.proCode = 320000;
        vo.cityCode = 320100;
        vo.areaCode = 320102;
        vo.proStr = "江苏省";
        vo.cityStr = "南京市";
        vo.areaStr = "玄武区";
        vo.address = "中山路2号";
        AddressActivity screen = launch(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra("addressId", 7L).putExtra("address", vo));
        assertEquals("李四", screen.edt_name.getText().toString());
        assertEquals("江苏省 南京市 玄武区", screen.tv_address.getText().toString());
        screen.edt_name.setText("王五");
        click(screen.tv_save);
        waitFor(() -> screen.isFinishing());
        // Still one row, so saving under id 7 replaced the old row instead of adding another.
        assertEquals(1, server.addresses.size());
        BackendServer.Address saved = server.addresses.get(0);
        assertEquals(7, saved.id);
        assertEquals("王五 13900001111 中山路2号", saved.name + " " + saved.phone + " " + saved.address);
        // The area code is kept from the extras even though the region was never picked again.
        assertEquals(320102, saved.areaCode);
    }

    @Test
    public void phoneRuleNeedsElevenDigitsStartingOneThreeToNine() {
        assertTrue(StringUtil.isPhone("19912345678"));
        assertFalse(StringUtil.isPhone("11912345678"));
        assertFalse(StringUtil.isPhone("1381234567"));
        assertFalse(StringUtil.isPhone("138123456789"));
        assertFalse(StringUtil.isPhone("1381234567a"));
        assertFalse(StringUtil.isPhone(null));
    }
}
