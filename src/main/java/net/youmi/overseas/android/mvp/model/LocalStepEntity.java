/*
 * Gson-mapped holder for four strings and one int read from the JSON keys in its annotations,
 * among them two currency names and the customer-service and user-agreement URLs. Getters and
 * setters only read and write the fields. Missing keys leave Java defaults: null strings and 0.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

public class LocalStepEntity {

    @SerializedName("currency_name")
    private String currencyName;

    /**
     * currency_name_single is a separate key, stored next to currency_name rather than derived
     * from it.
     */
    @SerializedName("currency_name_single")
    private String currencyNameSingle;

    @SerializedName("customer_service_url")
    private String customerServiceUrl;

    /**
     * open_with_browser arrives as an int, not a boolean; a missing key leaves it 0.
     */
    @SerializedName("open_with_browser")
    private int openWithBrowser;

    @SerializedName("user_agreement_url")
    private String userAgreementUrl;

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyNameSingle() {
        return currencyNameSingle;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public int getOpenWithBrowser() {
        return openWithBrowser;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyNameSingle(String currencyNameSingle) {
        this.currencyNameSingle = currencyNameSingle;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public void setOpenWithBrowser(int openWithBrowser) {
        this.openWithBrowser = openWithBrowser;
    }

    public void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }
}
