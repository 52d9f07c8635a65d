/*
 * Holds a user repository and exposes a getData command and an onNetworkError event that views can
 * subscribe to.
 */
package com.galrifen.duvanska.rs.modules.user;

import com.galrifen.duvanska.rs.command.Command;
import com.galrifen.duvanska.rs.database.remote.repository.UserRepsitory;
import com.galrifen.duvanska.rs.mvvm.ViewModelBase;

public class UserViewModel extends ViewModelBase {
    public final Event<Throwable> onNetworkError = new Event<>();
    private UserRepsitory userRepsitory;

    public UserViewModel(UserRepsitory userRepsitory) {
        super();
        this.userRepsitory = userRepsitory;
    }

    /**
     * The lambda ignores its argument and forwards to getData, so a bound view can trigger the
     * load through the command.
     */
    public final Command<Void> getData = avoid -> {
        getData();
    };

    void getData() {

    }
}
