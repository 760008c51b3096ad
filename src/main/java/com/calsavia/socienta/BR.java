/*
 * Gives every data-binding layout variable a fixed integer, so bindings and observable models
 * refer to variables by number and not by string. Because the ids follow alphabetical order,
 * adding or renaming a layout variable shifts the id of every name after it. This class and the
 * mapper's lookup therefore have to be regenerated together, and an id must never be hard-coded
 * elsewhere.
 */
package com.calsavia.socienta;

/**
 * Variable ids of the data-binding layouts. The numbering is the one DataBinderMapperImpl.InnerBrLookup
 * gives (0 = _all, then the names in alphabetical order); the binding classes use these ids in
 * setVariable and notifyPropertyChanged.
 */
public class BR {
  /**
   * _all (0) is the id an observable passes to say that every property changed, so a binding
   * re-evaluates all of its expressions, not one.
   */
  public static final int _all = 0;

  public static final int addressModel = 1;

  public static final int addressValue = 2;

  public static final int billingValue = 3;

  public static final int booked = 4;

  public static final int bookedSeatsNum = 5;

  public static final int clientInfo = 6;

  public static final int communityName_var = 7;

  public static final int dateSent_var = 8;

  public static final int deliveryValue = 9;

  public static final int document = 10;

  public static final int email = 11;

  public static final int emailVar = 12;

  public static final int emptyList = 13;

  public static final int forgetPasswordModel = 14;

  public static final int id = 15;

  public static final int isItDefault = 16;

  public static final int item = 17;

  public static final int itemVersion2 = 18;

  public static final int loginModel = 19;

  public static final int model = 20;

  public static final int myHint = 21;

  public static final int myInputValue = 22;

  public static final int myRequired = 23;

  public static final int myTitle = 24;

  public static final int myUnits = 25;

  public static final int nameVar = 26;

  public static final int notification = 27;

  public static final int phoneModel = 28;

  public static final int phoneType = 29;

  public static final int phoneVar = 30;

  public static final int query = 31;

  public static final int requestNumber = 32;

  public static final int selected = 33;

  public static final int serialNumber = 34;

  public static final int title = 35;

  public static final int title_var = 36;

  public static final int unit = 37;

  /**
   * viewModel and model are separate variables with separate ids, so setting one does not bind a
   * layout that declares the other.
   */
  public static final int viewModel = 38;

  public static final int welcomeModel = 39;
}
