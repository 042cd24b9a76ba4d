/*
 * Display callbacks for an employee record and a pair of phone numbers.
 */
package app.dial.view;

import com.renbeto.component.bizbase.dial.mapi.EmployeeInfo;

public interface DialView {
    void showEmployee(EmployeeInfo data);

    void showPhoneNumbers(String phone, String customPhone);
}
