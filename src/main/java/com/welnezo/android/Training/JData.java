package com.welnezo.android.Training;

/**
 * One training entry that Gson parses from the JData array. The field names must match the JSON
 * keys exactly, because a renamed field is simply left null.
 */
public class JData {

    /**
     * Boxed, so a missing key stays null. The group row prints it followed by a dot, so 3 shows as
     * "3.".
     */
    private Integer SrNo;
    /**
     * Raw text from the server. The group row formats it for display through Utility.ShowDate.
     */
    private String TrainingDate;
    private String TrainingHeading;
    private String TrainingDtls;
    private String VenueAdd;
    /**
     * Shown twice: next to the date in the group row, and at the start of the comma-joined venue
     * line in the child row.
     */
    private String VenueCity;
    private String VenueState;
    private String VenueCountry;
    private String VenueTime;
    private String Trainer;
    private String ContactPerson;
    /**
     * Shown after "Contact no. " on the line under the contact person's name.
     */
    private String ContactCell;
    /**
     *
     * @return
     * The SrNo
     */
    public Integer getSrNo() {
        return SrNo;
    }

    /**
     *
     * @param SrNo
     * The SrNo
     */
    public void setSrNo(Integer SrNo) {
        this.SrNo = SrNo;
    }

    /**
     *
     * @return
     * The TrainingDate
     */
    public String getTrainingDate() {
        return TrainingDate;
    }

    /**
     *
     * @param TrainingDate
     * The TrainingDate
     */
    public void setTrainingDate(String TrainingDate) {
        this.TrainingDate = TrainingDate;
    }

    /**
     *
     * @return
     * The TrainingHeading
     */
    public String getTrainingHeading() {
        return TrainingHeading;
    }

    /**
     *
     * @param TrainingHeading
     * The TrainingHeading
     */
    public void setTrainingHeading(String TrainingHeading) {
        this.TrainingHeading = TrainingHeading;
    }

    /**
     *
     * @return
     * The TrainingDtls
     */
    public String getTrainingDtls() {
        return TrainingDtls;
    }

    /**
     *
     * @param TrainingDtls
     * The TrainingDtls
     */
    public void setTrainingDtls(String TrainingDtls) {
        this.TrainingDtls = TrainingDtls;
    }

    /**
     *
     * @return
     * The VenueAdd
     */
    public String getVenueAdd() {
        return VenueAdd;
    }

    /**
     *
     * @param VenueAdd
     * The VenueAdd
     */
    public void setVenueAdd(String VenueAdd) {
        this.VenueAdd = VenueAdd;
    }

    /**
     *
     * @return
     * The VenueCity
     */
    public String getVenueCity() {
        return VenueCity;
    }

    /**
     *
     * @param VenueCity
     * The VenueCity
     */
    public void setVenueCity(String VenueCity) {
        this.VenueCity = VenueCity;
    }

    /**
     *
     * @return
     * The VenueState
     */
    public String getVenueState() {
        return VenueState;
    }

    /**
     *
     * @param VenueState
     * The VenueState
     */
    public void setVenueState(String VenueState) {
        this.VenueState = VenueState;
    }

    /**
     *
     * @return
     * The VenueCountry
     */
    public String getVenueCountry() {
        return VenueCountry;
    }

    /**
     *
     * @param VenueCountry
     * The VenueCountry
     */
    public void setVenueCountry(String VenueCountry) {
        this.VenueCountry = VenueCountry;
    }

    /**
     *
     * @return
     * The VenueTime
     */
    public String getVenueTime() {
        return VenueTime;
    }

    /**
     *
     * @param VenueTime
     * The VenueTime
     */
    public void setVenueTime(String VenueTime) {
        this.VenueTime = VenueTime;
    }

    /**
     *
     * @return
     * The Trainer
     */
    public String getTrainer() {
        return Trainer;
    }

    /**
     *
     * @param Trainer
     * The Trainer
     */
    public void setTrainer(String Trainer) {
        this.Trainer = Trainer;
    }

    /**
     *
     * @return
     * The ContactPerson
     */
    public String getContactPerson() {
        return ContactPerson;
    }

    /**
     *
     * @param ContactPerson
     * The ContactPerson
     */
    public void setContactPerson(String ContactPerson) {
        this.ContactPerson = ContactPerson;
    }

    /**
     *
     * @return
     * The ContactCell
     */
    public String getContactCell() {
        return ContactCell;
    }

    /**
     *
     * @param ContactCell
     * The ContactCell
     */
    public void setContactCell(String ContactCell) {
        this.ContactCell = ContactCell;
    }

}
