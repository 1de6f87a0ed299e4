/*
 * Lets the user create or edit a delivery address; a nonzero addressId, together with its
 * MallAddressVo, switches the screen to editing and prefills the form. onCreate injects the routed
 * extras, binds the views and builds the presenter before setupInputs runs. setupInputs ties the
 * save button's enabled or disabled background to whether the form is complete. Tapping the region
 * field parses province.json into nested province, city and area lists and opens a bottom picker,
 * whose selection sets the three region codes and the region text. Saving checks the fields in
 * order and hands them to AddressPresenter, whose callbacks either show an error toast or return
 * RESULT_OK and close the screen.
 */
package com.lj.module_shop.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.presenter.address.AddressPresenter;
import com.app.core.presenter.address.AddressView;
import common.util.JsonUtil;
import common.util.StringUtil;
import app.util.AssetUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.MallAddressVo;
import com.lj.module_shop.R;
import com.lj.module_shop.R2;
import com.lj.module_shop.model.NewAreaModel;
import com.lj.module_shop.model.NewCityModel;
import com.lj.module_shop.model.NewProvinceModel;

import java.util.ArrayList;

@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressView {
    /**
     * Created in onCreate; it receives the save request and reports back through the AddressView
     * callbacks below.
     */
    public AddressPresenter presenter;

    /**
     * Filled by ARouter injection and 0 when no "addressId" extra is given. setupInputs treats 0
     * as creating a new address, and the value is passed unchanged to saveAddress.
     */
    @Autowired
    public long addressId;
    /**
     * Read only when addressId is nonzero, so an edit launch must supply it along with the id.
     */
    @Autowired
    public MallAddressVo address;

    @BindView(R2.id.edt_name)
    public EditText edt_name;

    @BindView(R2.id.edt_phone)
    public EditText edt_phone;

    @BindView(R2.id.edt_address)
    public EditText edt_address;

    /**
     * Shows the chosen region as province, city and area names separated by single spaces. It
     * works as a button that opens the picker, not as a text input.
     */
    @BindView(R2.id.tv_address)
    public TextView tv_address;

    /**
     * setupInputs switches its background between the enabled and disabled drawables. The click
     * handler runs its own checks, so a disabled-looking button still validates and reports on
     * tap.
     */
    @BindView(R2.id.tv_save)
    public TextView tv_save;

    /**
     * The region codes stay 0 until the edit prefill or a picker selection sets them, and they are
     * sent with the save request as they stand.
     */
    public int provinceCode;
    public int cityCode;
    public int areaCode;

    //检查是否需要添加的内容都填完了
    public final boolean checkFormComplete() {
        // All four texts must be non-empty. The phone is checked only for presence here; its
        // format is checked on save.
        return StringUtil.isNotEmpty(edt_name.getText().toString()) &&
                StringUtil.isNotEmpty(edt_phone.getText().toString()) &&
                StringUtil.isNotEmpty(edt_address.getText().toString()) &&
                StringUtil.isNotEmpty(tv_address.getText().toString()) ;
    }

    /**
     * Expects ButterKnife binding and ARouter injection to have run already, since it reads the
     * bound views, addressId and address.
     */
    public final void setupInputs() {
        //修改
        if (addressId != 0) {
            // Edit mode copies the stored region codes, so saving without reopening the picker
            // keeps the existing region.
            provinceCode = address.getProCode();
            cityCode = address.getCityCode();
            areaCode = address.getAreaCode();

            edt_name.setText(address.getName());
            edt_phone.setText(address.getPhone());
            edt_address.setText(address.getAddress());
            // Uses the same space-separated layout that the picker writes, so both sources look
            // alike in tv_address.
            tv_address.setText(address.getProStr() + " " + address.getCityStr() + " " + address.getAreaStr());
        }
        // Runs one completeness check after 100 ms to set the button's initial background. This
        // covers the prefilled edit case, where no watcher has fired yet.
        edt_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkFormComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        },100);

        // Each of the three edit fields re-runs the same completeness check after every change and
        // toggles the save button's background.
        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });


        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });


        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormComplete()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });


    }

    /**
     * Re-reads and re-parses the asset on every tap of the region field, then opens the picker
     * with the result.
     */
    public final void loadAreaData() {
        String json = AssetUtils.readAssetFile(this, "province.json");
        ArrayList<NewProvinceModel> allProvinces = (ArrayList<NewProvinceModel>) JsonUtil.jsonToList(json, NewProvinceModel.class);
        ArrayList<NewProvinceModel> provinceList = new ArrayList<>();//省级地址
        ArrayList<ArrayList<NewCityModel>> cityList = new ArrayList<>();//市级地址
        ArrayList<ArrayList<ArrayList<NewAreaModel>>> areaList = new ArrayList<>();//区县地址
        // provinceList keeps the order of allProvinces, so the indices used below line up.
        provinceList.addAll(allProvinces);
        // Builds lists indexed like the picker's wheels: cityList[i] holds province i's cities,
        // and areaList[i][j] holds the areas of city j in province i. For example, indices (2, 1,
        // 0) resolve to provinces[2], cities[2][1] and areas[2][1][0].
        for (int i = 0; i < provinceList.size(); i++) {
            cityList.add(allProvinces.get(i).getCityList());
            areaList.add(new ArrayList<ArrayList<NewAreaModel>>());
            for (int j = 0; j < allProvinces.get(i).getCityList().size(); j++) {
                areaList.get(i).add(allProvinces.get(i).getCityList().get(j).getAreaList());
            }
        }

        showAddressPicker(provinceList, cityList, areaList);
    }

    /**
     * The three lists must share this nesting, because the selection listener indexes all three
     * with the same option positions.
     */
    public final void showAddressPicker(final ArrayList<NewProvinceModel> provinces, final ArrayList<ArrayList<NewCityModel>> cities, final ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas) {

        OptionsPickerBuilder areaBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Confirming a choice overwrites all three codes together, and the region text is
                // rebuilt from the same indices, so the codes and the text stay in step.
                provinceCode = provinces.get(options1).getCode();
                cityCode = cities.get(options1).get(options2).getCode();
                areaCode = areas.get(options1).get(options2).get(options3).getCode();
                tv_address.setText(provinces.get(options1).getName() + " " + cities.get(options1).get(options2).getName() + " " + areas.get(options1).get(options2).get(options3).getName());
            }
        });

        // Built as a dialog so that the window settings applied below can take effect on it.
        areaBuilder
                .setLineSpacingMultiplier(2.5f)
                .setTextColorCenter(0xFF333333)
                .setSubmitColor(0xFF04E8C5)
                .isDialog(true);
        OptionsPickerView proAreaPicker = areaBuilder.build();
        // Zeroes the container's side margins so the picker spans the full width.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) proAreaPicker.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;
        // The dialog window gets a transparent background, full width, content height, bottom
        // gravity and no window animation, so it sits flush against the bottom edge of the screen.
        Window window = proAreaPicker.getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(0);
        proAreaPicker.setPicker(provinces, cities, areas);
        proAreaPicker.show(false);
    }


    @OnClick({R2.id.back, R2.id.tv_address, R2.id.tv_save})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_address) {
            loadAreaData();
        } else if (id == R.id.tv_save) {
            // Checks run in form order and stop at the first failure with a prompt toast: the
            // receiver name, the phone format via StringUtil.isPhone, a chosen region, and then
            // the detail address.
            if (StringUtil.isEmpty(edt_name.getText().toString())) {
                showToast("请填写收货人");
                return;
            }
            if (!StringUtil.isPhone(edt_phone.getText().toString())) {
                showToast("请填写正确的手机号");
                return;
            }
            if (StringUtil.isEmpty(tv_address.getText().toString())) {
                showToast("请选择省市区");
                return;
            }
            if (StringUtil.isEmpty(edt_address.getText().toString())) {
                showToast("请填写详细地址");
                return;
            }
            // The codes sent are whatever the prefill or the last picker selection left. The
            // outcome arrives through onSaveSuccess or onFailed.
            presenter.saveAddress(addressId, edt_name.getText().toString(),
                    edt_phone.getText().toString(),
                    provinceCode, cityCode, areaCode,
                    edt_address.getText().toString()
            );
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here: the layout must be set before ButterKnife.bind looks up views, and
        // injection and binding must both come before setupInputs, which reads addressId, address
        // and the views.
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        setContentView(R.layout.activity_address);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // The presenter exists before any click can reach the save branch of onClick.
        presenter=new AddressPresenter(this);
        setupInputs();
    }

    @Override
    public void onAddressDetail(MallAddressVo mallAddressVo) {

    }

    @Override
    public void onFailed(String msg) {
        // Shows the presenter's message as it is, and the form stays open for another try.
        showToast(msg);
    }

    @Override
    public void onSaveSuccess() {
        // Marks success for a caller that started this screen for a result, then closes the
        // screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDeleteSuccess() {
    }
}
