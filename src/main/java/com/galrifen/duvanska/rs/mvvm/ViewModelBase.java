/*
 * Provides a base for view models that support data-binding property notifications and two kinds
 * of listener hubs. Property change callbacks go into a PropertyChangeRegistry, which notifyChange
 * fires, and setWorking uses it to publish the bindable working flag. Event and InteractionRequest
 * are inner classes, so each instance adds itself to its enclosing view model's list when it is
 * constructed. When the view model is cleared, onCleared walks both lists and empties every
 * listener list, which releases views that never unsubscribed. An Event pushes a value to its
 * listeners. An InteractionRequest hands its listeners a callback that they can use to answer.
 */
package com.galrifen.duvanska.rs.mvvm;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import com.galrifen.duvanska.rs.BR;
import com.galrifen.duvanska.rs.ObjectsHelper;

import java.util.ArrayList;

public class ViewModelBase extends ViewModel implements Observable {

    private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Events and requests are only ever added to these lists, so they stay for the life of the
     * view model.
     */
    private ArrayList<Event> events = new ArrayList<>();
    private ArrayList<InteractionRequest> interactionRequests = new ArrayList<>();

    public PropertyChangeRegistry getPropertyChangeRegistry() {
        return propertyChangeRegistry;
    }

    protected void notifyChange(int propertyId) {
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyChangeRegistry.remove(callback);
    }

    @Override
    protected void onCleared() {
        // Emptying the listener lists drops the references that events and requests hold to views,
        // so a cleared view model does not keep them reachable.
        super.onCleared();
        removeAllEventListeners();
        removeAllInteractionRequestListeners();
    }

    private void removeAllEventListeners() {
        for (int i = 0; i < events.size(); i++) {
            events.get(i).removeAllListeners();
        }
    }

    private void removeAllInteractionRequestListeners() {
        for (int i = 0; i < interactionRequests.size(); i++) {
            interactionRequests.get(i).removeAllListeners();
        }
    }

    public class Event<T> {
        private ArrayList<EventListener<T>> listeners = new ArrayList<>();

        /**
         * This class's fields are set before any subclass field initializer runs, so a subclass
         * field such as onNetworkError finds events already non-null.
         */
        public Event() {
            events.add(this);
        }

        public void addListener(EventListener<T> listener) {
            // A listener that is already registered, as judged by equals, is ignored, so adding it
            // twice still runs it once per execute.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(EventListener<T> listener) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

        /**
         * A listener must not add or remove listeners on this event from inside onExecute, because
         * the ArrayList iterator would then throw ConcurrentModificationException.
         */
        public void execute(T parameter) {
            for (EventListener<T> listener : listeners) {
                if (listener != null && listener.canExecute()) {
                    listener.onExecute(parameter);
                }
            }
        }

        public void execute() {
            // Listeners of the parameterless form receive null as the parameter.
            execute(null);
        }

        public void removeAllListeners() {
            listeners.clear();
        }
    }

    @FunctionalInterface
    public interface EventListener<T> {
        void onExecute(T parameter);

        /**
         * A listener can override this method to stay registered while it skips notifications.
         */
        default boolean canExecute() {
            return true;
        }
    }

    public class InteractionRequest<T> {
        private ArrayList<InteractionRequestListener<T>> listeners = new ArrayList<>();

        public InteractionRequest() {
            interactionRequests.add(this);
        }

        public void addListener(InteractionRequestListener<T> listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(InteractionRequestListener<T> listener) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }

        /**
         * Every listener receives the same callback, so the callback may run zero times, once or
         * several times, depending on how many listeners answer.
         */
        public void execute(InteractionRequestCallback<T> callback) {
            for (InteractionRequestListener<T> listener : listeners) {
                if (listener != null) {
                    listener.onExecute(callback);
                }
            }
        }

        public void removeAllListeners() {
            listeners.clear();
        }
    }

    @FunctionalInterface
    public interface InteractionRequestListener<T> {
        void onExecute(InteractionRequestCallback<T> callback);
    }

    @FunctionalInterface
    public interface InteractionRequestCallback<T> {
        void onCallback(T parameter);
    }

    private boolean isWorking = false;
    /**
     * The data-binding library derives the BR field name working from the isWorking getter, and
     * setWorking notifies through that name.
     */
    @Bindable
    public boolean isWorking() {
        return isWorking;
    }
    public void setWorking(boolean isWorking) {
        // Notification happens only when the value differs, so setting the same flag twice updates
        // bindings only once.
        if (!ObjectsHelper.equals(this.isWorking, isWorking)) {
            this.isWorking = isWorking;
            notifyChange(BR.working);
        }
    }
}
