/*
 * Outcome of one report; e is null on a network failure.
 */
package com.app.base.presenter.report;

import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface ReportView {
    void onReportSubmitted();

    void onReportError(NetWordResult e, String message);
}
