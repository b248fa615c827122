#!/bin/sh
# usage: android-res.sh TARGET_DIR   (run from the project directory; needs Debian's aapt and android-framework-res)
# 1. unpack each AAR copied to TARGET/aars/ into TARGET/aar/<name>/ and its classes.jar (+ libs/*.jar) into TARGET/classes
# 2. aapt (v1) over src/main/res plus every AAR's res/, against framework-res.apk (API 29):
#    R.java for the app and, via --extra-packages, for every library package; TARGET/resources.ap_ for Robolectric
set -e
T=${1:-target}
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r"
S=""; P=""
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar); d="$T/aar/$n"
  rm -rf "$d"; mkdir -p "$d"
  unzip -qq -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name=".."/> shorthand and rejects a format on android: attrs in declare-styleable
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name=#<item type="id" name=#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # API 31 dynamic colours (only in *-v31 folders) are unknown to the API 29 framework-res.apk: use plain grey
    find "$d/res" -name '*.xml' -path '*-v3[1-9]*' -exec sed -i -E 's#@android:color/system_[a-z0-9_]+#\#FF808080#g' {} +
    # and needs @+id for an id that is first used before it is declared
    find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    S="$S -S $d/res"
  fi
  pkg=$(grep -o ' package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ]; then P="$P:$pkg"; fi
done
exec aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "${P#:}" \
  -F "$T/resources.ap_"
