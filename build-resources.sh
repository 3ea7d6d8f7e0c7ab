#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the androidx AARs, compiles the app's and the
# libraries' resources with Debian's aapt into target/app.ap_, writes the libraries' R classes
# and the test config that Robolectric reads. The app keeps its checked-in R.java: its numbers
# are pinned to the shipped resources here.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r $T/pins
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/pins/values $T/test-classes/com/android/tools

res_args=() packages=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ]; then
    # aapt1 reads neither the <id name=".."/> shorthand nor android:lStar (API 31)
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# Pin every shipped resource of R.java to its number there
R=src/main/java/engg/hub/ad/structural/design/R.java
{
  echo '<resources>'
  awk '/static final class/ {type=$5} /public static int/ {gsub(/;/,""); print type, $4, $6}' $R |
  while read -r type name value; do
    hex=$(printf '0x%08x' "$value")
    case $type in
      id) echo "<item type=\"id\" name=\"$name\"/><public type=\"id\" name=\"$name\" id=\"$hex\"/>" ;;
      anim) # aapt1 keeps type 0x01 for attr: an attr alias at the anim's number resolves to it
        [ -f src/main/res/anim/$name.xml ] &&
          echo "<item type=\"attr\" name=\"anim_$name\">@anim/$name</item><public type=\"attr\" name=\"anim_$name\" id=\"$hex\"/>" ;;
      layout|drawable|xml|menu|mipmap)
        ls src/main/res/$type*/$name.* >/dev/null 2>&1 && echo "<public type=\"$type\" name=\"$name\" id=\"$hex\"/>" ;;
      *) [ "$type" = style ] && name=${name//_/.}
        grep -qs "<$type name=\"$name\"" src/main/res/values/*.xml && echo "<public type=\"$type\" name=\"$name\" id=\"$hex\"/>" ;;
    esac
  done || true
  echo '</resources>'
} > $T/pins/values/public.xml

aapt package -f -m --auto-add-overlay -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  -S src/main/res -S $T/pins "${res_args[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J $T/generated-sources/r -F $T/app.ap_
rm -f $T/generated-sources/r/engg/hub/ad/structural/design/R.java
# framework-res.apk has no android:lStar: give the libraries' R its index under that name too
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/(public static final int ColorStateListItem_lStar)(=[0-9]+;)/\1\2 public static final int ColorStateListItem_android_lStar\2/' {} +

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=engg.hub.ad.structural.design
EOF
