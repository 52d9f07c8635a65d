/*
 * Maps property names to integer ids, numbered consecutively in alphabetical order. Only constant
 * values are defined here, with no behavior. Names that differ only in case or spelling, such as
 * userName and username or password and passwrod, hold separate ids, so any reference must use the
 * exact name. Each id is unique, so adding a name means picking a value not yet used.
 */
package com.galrifen.duvanska.rs;

public class BR {
  /**
   * _all takes id 0, ahead of the named properties, which start at 1.
   */
  public static final int _all=0;

  public static final int agreement=1;

  public static final int agreementId=2;

  public static final int answare=3;

  public static final int articalName=4;

  public static final int code=5;

  public static final int comment=6;

  public static final int created_on=7;

  public static final int customer=8;

  public static final int customerName=9;

  public static final int date=10;

  public static final int drawable=11;

  public static final int headerId=12;

  public static final int id=13;

  public static final int insertDate=14;

  public static final int item=15;

  public static final int items=16;

  public static final int latituda=17;

  public static final int loading=18;

  public static final int longituda=19;

  public static final int message=20;

  public static final int moveName=21;

  public static final int municipalityName=22;

  public static final int name=23;

  public static final int number=24;

  public static final int password=25;

  public static final int passwrod=26;

  public static final int picture=27;

  public static final int placeId=28;

  public static final int places=29;

  public static final int plotId=30;

  public static final int plotNumber=31;

  public static final int plotSurface=32;

  public static final int preview=33;

  public static final int question=34;

  public static final int questionId=35;

  public static final int questionPlot=36;

  public static final int questionPlotHeader2=37;

  public static final int questionPlotHeaderId=38;

  public static final int relationship=39;

  public static final int userName=40;

  public static final int username=41;

  public static final int viewModel=42;

  public static final int working=43;
}
