/*
 * Profile fields, each with a camelCase key and the profile section it belongs to.
 */
package app.model;

public enum ProfileField {
   Birthday("birthday"),
   Children("children"),
   /**
    * Inside this enum, the simple name Gender in an expression means this constant, not the Gender
    * enum type, which here needs its qualified name.
    */
   Gender("gender"),
   Married("married"),
   Occupation("occupation"),
   Citizenship("citizenship"),
   MotherTongue("motherTongue"),
   CommunicationLanguage("communicationLanguage"),
   Preference("preference"),
   Email("email"),
   Phone("phone"),
   Office("office"),
   Mobile("mobile"),
   StreetName("streetName"),
   CareOf("careOf"),
   BuildingName("buildingName"),
   City("city"),
   Country("country"),
   State("state"),
   Zip("zip"),
   Hobbies("hobbies"),
   ReadingMagazines("readingMagazines"),
   Sports("sports"),
   Interests("interests");

   private final String value;

   private ProfileField(String value) {
      this.value = value;
   }

   /**
    * Groups the 24 constants by section: eight go to Details, five to Contacts, seven to Address
    * and four to Hobbies, so Zip, for example, yields Address. A constant added without a case
    * throws NoWhenBranchMatchedException.
    */
   public final ProfileSection getSection() {
      ProfileSection section;
      switch (this) {
         case Birthday:
         case Children:
         case Gender:
         case Married:
         case Occupation:
         case Citizenship:
         case MotherTongue:
         case CommunicationLanguage:
            section = ProfileSection.Details;
            break;
         case Preference:
         case Email:
         case Phone:
         case Office:
         case Mobile:
            section = ProfileSection.Contacts;
            break;
         case StreetName:
         case CareOf:
         case BuildingName:
         case City:
         case Country:
         case State:
         case Zip:
            section = ProfileSection.Address;
            break;
         case Hobbies:
         case ReadingMagazines:
         case Sports:
         case Interests:
            section = ProfileSection.Hobbies;
            break;
         default:
            throw new kotlin.NoWhenBranchMatchedException();
      }

      return section;
   }

   /**
    * Returns the key, for example "motherTongue" for MotherTongue.
    */
   public final String getValue() {
      return this.value;
   }
}
