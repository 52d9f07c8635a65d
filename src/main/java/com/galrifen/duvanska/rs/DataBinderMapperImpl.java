/*
 * Maps the app's twelve data-bound layouts to their binding classes for the data binding library.
 * A layout resource id is first translated to a local number from 1 to 12. The view's tag must
 * then equal the exact "layout/<name>_0" string for that layout before the matching binding is
 * constructed. Two lazily built tables answer the reverse questions: tag string to layout resource
 * id, and binding variable id to variable name. Layouts unknown here yield null, and
 * collectDependencies returns the base adapters mapper as a further mapper.
 */
package com.galrifen.duvanska.rs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrifen.duvanska.rs.databinding.FragmentAgreementBindingImpl;
import com.galrifen.duvanska.rs.databinding.FragmentLoginBindingImpl;
import com.galrifen.duvanska.rs.databinding.FragmentPlacesBindingImpl;
import com.galrifen.duvanska.rs.databinding.FragmentPreviewDateBindingImpl;
import com.galrifen.duvanska.rs.databinding.FragmentRelationshipBindingImpl;
import com.galrifen.duvanska.rs.databinding.FragmentRelationshipQuestionBindingImpl;
import com.galrifen.duvanska.rs.databinding.ItemAgreementBindingImpl;
import com.galrifen.duvanska.rs.databinding.ItemCartItemBindingImpl;
import com.galrifen.duvanska.rs.databinding.ItemPlacesBindingImpl;
import com.galrifen.duvanska.rs.databinding.ItemPreviewDateBindingImpl;
import com.galrifen.duvanska.rs.databinding.ItemRelationshipBindingImpl;
import com.galrifen.duvanska.rs.databinding.LoadingOverlayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_FRAGMENTAGREEMENT = 1;

  private static final int LAYOUT_FRAGMENTLOGIN = 2;

  private static final int LAYOUT_FRAGMENTPLACES = 3;

  private static final int LAYOUT_FRAGMENTPREVIEWDATE = 4;

  private static final int LAYOUT_FRAGMENTRELATIONSHIP = 5;

  private static final int LAYOUT_FRAGMENTRELATIONSHIPQUESTION = 6;

  private static final int LAYOUT_ITEMAGREEMENT = 7;

  private static final int LAYOUT_ITEMCARTITEM = 8;

  private static final int LAYOUT_ITEMPLACES = 9;

  private static final int LAYOUT_ITEMPREVIEWDATE = 10;

  private static final int LAYOUT_ITEMRELATIONSHIP = 11;

  private static final int LAYOUT_LOADINGOVERLAY = 12;

  /**
   * Filled once when the class loads, with R.layout ids as keys and the local numbers above as
   * values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_places, LAYOUT_FRAGMENTPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_preview_date, LAYOUT_FRAGMENTPREVIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_relationship, LAYOUT_FRAGMENTRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.fragment_relationship_question, LAYOUT_FRAGMENTRELATIONSHIPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.item_agreement, LAYOUT_ITEMAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.item_cart_item, LAYOUT_ITEMCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.item_places, LAYOUT_ITEMPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.item_preview_date, LAYOUT_ITEMPREVIEWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.item_relationship, LAYOUT_ITEMRELATIONSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrifen.duvanska.rs.R.layout.loading_overlay, LAYOUT_LOADINGOVERLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a view inflated from fragment_login gives R.layout.fragment_login, which looks
    // up to 2. An unrelated layout looks up to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout inflated without a tag fails with
      // a RuntimeException rather than the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout. Any other tag, including one
      // belonging to a different known layout, throws IllegalArgumentException quoting the
      // received value.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLACES: {
          if ("layout/fragment_places_0".equals(tag)) {
            return new FragmentPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_places is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWDATE: {
          if ("layout/fragment_preview_date_0".equals(tag)) {
            return new FragmentPreviewDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONSHIP: {
          if ("layout/fragment_relationship_0".equals(tag)) {
            return new FragmentRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIONSHIPQUESTION: {
          if ("layout/fragment_relationship_question_0".equals(tag)) {
            return new FragmentRelationshipQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relationship_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGREEMENT: {
          if ("layout/item_agreement_0".equals(tag)) {
            return new ItemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARTITEM: {
          if ("layout/item_cart_item_0".equals(tag)) {
            return new ItemCartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLACES: {
          if ("layout/item_places_0".equals(tag)) {
            return new ItemPlacesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_places is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWDATE: {
          if ("layout/item_preview_date_0".equals(tag)) {
            return new ItemPreviewDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIONSHIP: {
          if ("layout/item_relationship_0".equals(tag)) {
            return new ItemRelationshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_relationship is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGOVERLAY: {
          if ("layout/loading_overlay_0".equals(tag)) {
            return new LoadingOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout; no exception is raised
    // in that case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 43, since SparseArray.get yields null for a missing
    // key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: under Java class-initialization rules, its table is built only when
   * convertBrIdToString first touches it, and the static block runs once.
   */
  private static class InnerBrLookup {
    /**
     * Holds 44 entries, ids 0 to 43 in ascending order. Names are stored exactly as written, so
     * password and passwrod are separate ids 25 and 26, as are userName and username at 40 and 41.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "agreement");
      sKeys.put(2, "agreementId");
      sKeys.put(3, "answare");
      sKeys.put(4, "articalName");
      sKeys.put(5, "code");
      sKeys.put(6, "comment");
      sKeys.put(7, "created_on");
      sKeys.put(8, "customer");
      sKeys.put(9, "customerName");
      sKeys.put(10, "date");
      sKeys.put(11, "drawable");
      sKeys.put(12, "headerId");
      sKeys.put(13, "id");
      sKeys.put(14, "insertDate");
      sKeys.put(15, "item");
      sKeys.put(16, "items");
      sKeys.put(17, "latituda");
      sKeys.put(18, "loading");
      sKeys.put(19, "longituda");
      sKeys.put(20, "message");
      sKeys.put(21, "moveName");
      sKeys.put(22, "municipalityName");
      sKeys.put(23, "name");
      sKeys.put(24, "number");
      sKeys.put(25, "password");
      sKeys.put(26, "passwrod");
      sKeys.put(27, "picture");
      sKeys.put(28, "placeId");
      sKeys.put(29, "places");
      sKeys.put(30, "plotId");
      sKeys.put(31, "plotNumber");
      sKeys.put(32, "plotSurface");
      sKeys.put(33, "preview");
      sKeys.put(34, "question");
      sKeys.put(35, "questionId");
      sKeys.put(36, "questionPlot");
      sKeys.put(37, "questionPlotHeader2");
      sKeys.put(38, "questionPlotHeaderId");
      sKeys.put(39, "relationship");
      sKeys.put(40, "userName");
      sKeys.put(41, "username");
      sKeys.put(42, "viewModel");
      sKeys.put(43, "working");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Each key must stay identical to the
   * string tested in the matching getDataBinder case, or a tag accepted by one lookup would be
   * rejected by the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_agreement_0", com.galrifen.duvanska.rs.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_login_0", com.galrifen.duvanska.rs.R.layout.fragment_login);
      sKeys.put("layout/fragment_places_0", com.galrifen.duvanska.rs.R.layout.fragment_places);
      sKeys.put("layout/fragment_preview_date_0", com.galrifen.duvanska.rs.R.layout.fragment_preview_date);
      sKeys.put("layout/fragment_relationship_0", com.galrifen.duvanska.rs.R.layout.fragment_relationship);
      sKeys.put("layout/fragment_relationship_question_0", com.galrifen.duvanska.rs.R.layout.fragment_relationship_question);
      sKeys.put("layout/item_agreement_0", com.galrifen.duvanska.rs.R.layout.item_agreement);
      sKeys.put("layout/item_cart_item_0", com.galrifen.duvanska.rs.R.layout.item_cart_item);
      sKeys.put("layout/item_places_0", com.galrifen.duvanska.rs.R.layout.item_places);
      sKeys.put("layout/item_preview_date_0", com.galrifen.duvanska.rs.R.layout.item_preview_date);
      sKeys.put("layout/item_relationship_0", com.galrifen.duvanska.rs.R.layout.item_relationship);
      sKeys.put("layout/loading_overlay_0", com.galrifen.duvanska.rs.R.layout.loading_overlay);
    }
  }
}
