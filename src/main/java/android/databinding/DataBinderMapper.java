/*
 * Maps this app's layouts to their generated binding classes. getDataBinder takes a layout id and
 * binds the matching binding class to a view that is already inflated. getLayoutId turns a tag
 * such as "layout/main_menu_0" into that layout's id. convertBrIdToString turns a binding-variable
 * id back into its name, using a fixed array whose order follows the BR constants.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper  {
  final static int  TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Each case calls the matching binding's static bind on the given view. A layout id with no case
   * returns null, and so does 0, which getLayoutId returns for unknown tags.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch(layoutId) {
                case com.garrovel.R.layout.cam_detail_view:
                    return com.garrovel.databinding.CamSpecDataBinding.bind(view, component);
                case com.garrovel.R.layout.cam_list_rv_view:
                    return com.garrovel.databinding.CamsListDataBinding.bind(view, component);
                case com.garrovel.R.layout.fragment_cam_detail:
                    return com.garrovel.databinding.FragmentCamDetailBinding.bind(view, component);
                case com.garrovel.R.layout.fragment_camera_list:
                    return com.garrovel.databinding.FragmentCameraListBinding.bind(view, component);
                case com.garrovel.R.layout.layout_advance_search:
                    return com.garrovel.databinding.LayoutAdvanceSearchBinding.bind(view, component);
                case com.garrovel.R.layout.main_menu:
                    return com.garrovel.databinding.MainMenuBinding.bind(view, component);
                case com.garrovel.R.layout.rv_view_search_result:
                    return com.garrovel.databinding.SearchResultDataBinding.bind(view, component);
    }
    return null;
  }
  /**
   * Returns null for any arguments.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }
  /**
   * A null tag gives 0. Otherwise the tag's hashCode picks a case, and equals then confirms the
   * exact text, so a different tag with the same hash code still falls through to 0. Adding a
   * layout needs both a case with its hash and an equals check.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -1835994319: {
        if(tag.equals("layout/main_menu_0")) {
          return com.garrovel.R.layout.main_menu;
        }
        break;
      }
      case -1490924900: {
        if(tag.equals("layout/fragment_cam_detail_0")) {
          return com.garrovel.R.layout.fragment_cam_detail;
        }
        break;
      }
      case -1423176529: {
        if(tag.equals("layout/cam_detail_view_0")) {
          return com.garrovel.R.layout.cam_detail_view;
        }
        break;
      }
      case -728081658: {
        if(tag.equals("layout/layout_advance_search_0")) {
          return com.garrovel.R.layout.layout_advance_search;
        }
        break;
      }
      case 574554757: {
        if(tag.equals("layout/cam_list_rv_view_0")) {
          return com.garrovel.R.layout.cam_list_rv_view;
        }
        break;
      }
      case 788464639: {
        if(tag.equals("layout/fragment_camera_list_0")) {
          return com.garrovel.R.layout.fragment_camera_list;
        }
        break;
      }
      case 1135134433: {
        if(tag.equals("layout/rv_view_search_result_0")) {
          return com.garrovel.R.layout.rv_view_search_result;
        }
        break;
      }
    }
    return 0;
  }
  String convertBrIdToString(int localId) {
    // The range check rejects negative and too-large ids: 3 returns "clickHandler", while 5 or -1
    // returns null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        String tmpKey = InnerBrLookup.sKeys[localId];
        if (tmpKey != null) {
            return tmpKey;
        }
    }
    return null;
  }
    /**
     * Index i holds the name of the BR constant whose value is i, so this array and BR must change
     * together.
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all",
            "cam",
            "camSpec",
            "clickHandler",
            "result"};
    }
}
