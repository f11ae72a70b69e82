/*
 * Loads the signed-in user's profile and draws it into the personal center fragment. The
 * background step only starts the detail request; that request's callback stores the result on the
 * fragment and calls publishUserInfo, whose progress update runs applyUserInfo on the UI thread.
 * The raw Object overrides just cast and forward to the typed helpers.
 */
package com.cd.zhiai_zone.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.cd.zhiai_zone.R;
import com.cd.zhiai_zone.util.AppConstants;
import com.cd.zhiai_zone.util.PrefsHelper;
import com.nostra13.universalimageloader.core.ImageLoader;

class UserInfoLoadTask extends AsyncTask {
    final PersonalCenterFragment fragment;

    UserInfoLoadTask(PersonalCenterFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private void applyUserInfo() {

        // A blank alias falls back to the user name read from the stored user_info JSON.
        if (TextUtils.isEmpty(fragment.userDetailInfo.getAlias())) {
            this.fragment.nicknameText.setText(this.fragment.getUserName());
        } else {
            this.fragment.nicknameText.setText(this.fragment.userDetailInfo.getAlias());
        }

        ImageLoader.getInstance().displayImage(
                this.fragment.userDetailInfo.getPath(),
                this.fragment.avatarImage, AppConstants.avatarOptions);

        int userGrade = this.fragment.userDetailInfo.getGrade();
        // Grades 1 to 6 each pick a matching badge drawable; any other value, such as 0 or 7,
        // leaves the previous background untouched.
        switch (userGrade) {
            case 1:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_1);
                break;
            case 2:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_2);
                break;
            case 3:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_3);
                break;
            case 4:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_4);
                break;
            case 5:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_5);
                break;
            case 6:
                this.fragment.gradeView.setBackgroundResource(R.drawable.grade_6);
                break;
            default:
                break;
        }
        // Concatenating with an empty string turns the money value into its text form.
        this.fragment.zhiaiCoinText.setText(this.fragment.userDetailInfo.getUserMoney() + "");

    }

    private void fetchUserDetail() {

        String token = PrefsHelper.getToken(this.fragment.getContext());
        UserDetailCallback callback =
                new UserDetailCallback(UserInfoLoadTask.this);

        this.fragment.userApi.queryUserInformationByToken(this.fragment.getContext(), token, callback);
    }

    // Lets the response callback trigger onProgressUpdate on the UI thread.
    void publishUserInfo(String... values) {
        publishProgress(values);
    }

    /**
     * Returns null right away; the detail result arrives later through the callback, not through
     * onPostExecute.
     */
    protected String loadInBackground(String... params) {
        fetchUserDetail();
        return null;
    }

    protected void finishLoad(String result) {

        super.onPostExecute(result);
    }

    protected void updateViews(String... values) {
        super.onProgressUpdate(values);
        // The passed values are ignored; the data comes from the fragment's userDetailInfo field.
        applyUserInfo();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return loadInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object o) {
        finishLoad((String) o);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        updateViews((String[]) values);
    }
}
