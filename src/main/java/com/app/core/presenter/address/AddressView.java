/*
 * Callbacks for the address screen; msg is text ready to show, with no result code attached.
 */
package com.app.core.presenter.address;

import com.miriria.base_self_innovate.model.vo.MallAddressVo;

public interface AddressView {
    void onAddressDetail(MallAddressVo mallAddressVo);

    void onFailed(String msg);

    void onSaveSuccess();

    void onDeleteSuccess();
}
