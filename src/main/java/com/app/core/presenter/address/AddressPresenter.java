/*
 * Sends an address form to /api/address/save: the id, the recipient's name and phone, three region
 * codes, the street text and the current user's id. On success the view gets onSaveSuccess. On any
 * failure only the message reaches onFailed, and the backend's result object is dropped.
 */
package com.app.core.presenter.address;

import com.miriria.base_self_innovate.base_network.ApiClient;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves a shipping address; addressId 0 adds a new one.
 */
public class AddressPresenter {
    public AddressView view;

    public AddressPresenter(AddressView view) {
        this.view = view;
    }

    public void saveAddress(long addressId, String name, String phone, int proCode, int cityCode, int areaCode, String address) {
        Map<String, String> params = new HashMap<>();
        params.put("addressId", addressId + "");
        params.put("name", name);
        params.put("phone", phone);
        // Region codes are sent as decimal text; for example, proCode 110000 becomes "110000".
        params.put("proCode", proCode + "");
        params.put("cityCode", cityCode + "");
        params.put("areaCode", areaCode + "");
        params.put("address", address);
        params.put("userId", UserManager.getInstance().getUserVo().getUserId() + "");
        ApiClient.post("/api/address/save", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                view.onSaveSuccess();
            }

            @Override
            public void onFailure(NetWordResult result, String message) {
                // After a network failure the message is ApiClient's fixed prefix plus the
                // exception text; otherwise it is the backend's own message.
                view.onFailed(message);
            }
        });
    }
}
